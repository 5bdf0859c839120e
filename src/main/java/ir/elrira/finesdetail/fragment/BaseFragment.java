package ir.elrira.finesDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.viewinjector.core.annotation.InjectView;

import java.lang.reflect.Field;

import ir.elrira.finesDetail.activity.main.MainActivity;

/**
 * A screen of the old app: inflates getLayoutId(), fills the fields marked @InjectView with their
 * views, then runs setupViews(). Its title goes to the activity when it shows.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    // Screens bind their views here; a screen may call it from its own.
    protected void setupViews() {
    }

    public abstract MainActivity getMainActivity();

    public String getTitle() {
        return null;
    }

    // The toolbar shows the screen's title unless a screen names another (null: none).
    public String getToolbarTitle() {
        return getTitle();
    }

    public void updateTitle() {
        if (getMainActivity() != null)
            getMainActivity().setTitle(getToolbarTitle());
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        for (Class<?> type = getClass(); type != BaseFragment.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                InjectView injectView = field.getAnnotation(InjectView.class);
                if (injectView != null) {
                    field.setAccessible(true);
                    try {
                        field.set(this, view.findViewById(injectView.value()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }
}
