/*
 * Adapts a UnifiedNativeAdMapper to the NativeAdMapperBase contract. Most getters pass values
 * straight through. Views and other platform objects are wrapped in RemoteObjectWrapper before
 * they are returned, and incoming RemoteObject arguments are unwrapped back to views or maps
 * before being forwarded. Images are copied into AdImageImpl objects, and missing values become
 * null, an empty list or -1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdMapperWrapper extends NativeAdMapperBase {
    public final UnifiedNativeAdMapper mapper;

    public NativeAdMapperWrapper(UnifiedNativeAdMapper unifiedNativeAdMapper) {
        this.mapper = unifiedNativeAdMapper;
    }

    @Override
    public final RemoteObject getAdChoicesContent() {
        View adChoicesContent = this.mapper.getAdChoicesContent();
        // A null view yields null rather than a wrapper around null.
        return adChoicesContent == null ? null : new RemoteObjectWrapper(adChoicesContent);
    }

    @Override
    public final String getAdvertiser() {
        return this.mapper.getAdvertiser();
    }

    @Override
    public final String getBody() {
        return this.mapper.getBody();
    }

    @Override
    public final String getCallToAction() {
        return this.mapper.getCallToAction();
    }

    @Override
    public final Bundle getExtras() {
        return this.mapper.getExtras();
    }

    @Override
    public final String getHeadline() {
        return this.mapper.getHeadline();
    }

    @Override
    public final List getImages() {
        // Copies each image's drawable, URI and scale, plus two further values from the image,
        // into an AdImageImpl. A null image list yields an empty list, never null.
        List<NativeAd.Image> images = this.mapper.getImages();
        List arrayList = new ArrayList();
        if (images != null) {
            for (NativeAd.Image image : images) {
                arrayList.add(new AdImageImpl(image.getDrawable(), image.getUri(), (double) image.getScale(), image.zzb(), image.zza()));
            }
        }
        return arrayList;
    }

    @Override
    public final AdImage getIcon() {
        NativeAd.Image icon = this.mapper.getIcon();
        // Copies the icon the same way as getImages does; no icon yields null.
        return icon != null ? new AdImageImpl(icon.getDrawable(), icon.getUri(), (double) icon.getScale(), icon.zzb(), icon.zza()) : null;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        return this.mapper.getMediaContentAspectRatio();
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return this.mapper.getOverrideClickHandling();
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        return this.mapper.getOverrideImpressionRecording();
    }

    @Override
    public final String getPrice() {
        return this.mapper.getPrice();
    }

    @Override
    public final double getStarRating() {
        // The primitive return type cannot carry null, so a missing rating is reported as -1.
        return this.mapper.getStarRating() == null ? -1.0d : this.mapper.getStarRating().doubleValue();
    }

    @Override
    public final String getStore() {
        return this.mapper.getStore();
    }

    @Override
    public final RemoteObject getAdChoicesView() {
        Object content = this.mapper.zzc();
        return content == null ? null : new RemoteObjectWrapper(content);
    }

    @Override
    public final float getCurrentTime() {
        return this.mapper.getCurrentTime();
    }

    @Override
    public final float getDuration() {
        return this.mapper.getDuration();
    }

    @Override
    public final MediaContentHandle getMediaView() {
        // Always returns null without consulting the mapper.
        return null;
    }

    @Override
    public final zzdq getVideoController() {
        // Null when the mapper's zzb() is null; otherwise returns that object's zza().
        return this.mapper.zzb() != null ? this.mapper.zzb().zza() : null;
    }

    @Override
    public final RemoteObject getMediaContentView() {
        View view = this.mapper.zza();
        return view == null ? null : new RemoteObjectWrapper(view);
    }

    @Override
    public final void handleClick(RemoteObject view) {
        // The RemoteObject must wrap a View, or the cast fails.
        this.mapper.handleClick((View) RemoteObjectWrapper.unwrap(view));
    }

    @Override
    public final void trackViews(RemoteObject view, RemoteObject clickableViews, RemoteObject nonClickableViews) {
        // Both maps must wrap HashMaps. They are unwrapped and forwarded together with the
        // unwrapped root view.
        HashMap clickable = (HashMap) RemoteObjectWrapper.unwrap(clickableViews);
        HashMap nonClickable = (HashMap) RemoteObjectWrapper.unwrap(nonClickableViews);
        this.mapper.trackViews((View) RemoteObjectWrapper.unwrap(view), clickable, nonClickable);
    }

    @Override
    public final void untrackView(RemoteObject view) {
        this.mapper.untrackView((View) RemoteObjectWrapper.unwrap(view));
    }

    @Override
    public final void recordImpression() {
        this.mapper.recordImpression();
    }
}
