/*
 * Packs many small callbacks into one Function1. The kind chosen at construction selects a branch
 * in invoke, and receiver is the captured object that branch casts and uses. The argument to
 * invoke is cast to whatever type that branch expects, so a kind paired with the wrong receiver or
 * argument fails with ClassCastException. Most branches either fill in a view binding's texts and
 * button actions or forward to a static handler on another class, returning Unit or that handler's
 * result.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ir.elrira.finesdetail.core.presentation.extension.PishkhanServicesBaseFragment;
import ir.elrira.finesdetail.core.presentation.extension.TextViewKt;
import ir.elrira.finesdetail.rules.presentation.RulesFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.plate_history.PlateHistoryResultFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.tax.SettlementResult;
import ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.TrafficFinesHelpFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_authenticity.presentation.VehicleAuthenticityBarcodeResultFragment;
import ir.elrira.finesdetail.ui.pishkhan_services.vehicle_document.presentation.VehicleDocumentResultFragment;
import ir.elrira.hamrahads.ads.native_.NativeAdLoader;
import ir.elrira.hamrahads.internal.device.DeviceInfo;
import ir.elrira.ocr_sdk.ui.SinglePhotoUri;
import ir.elrira.pishkhansdk.helper.PaymentHelper;
import ir.elrira.pishkhansdk.helper.PishkhanSDK;
import ir.elrira.pishkhansdk.model.api.InvoiceInfo;
import ir.elrira.pishkhansdk.model.api.InvoiceRegister;
import ir.elrira.pishkhansdk.model.api.VehicleAuthenticityV3;
import ir.elrira.pishkhansdk.model.app_logic.BaseInputModel;
import ir.elrira.pishkhansdk.ui.adapter.PishkhansdkUserBankCardsAdapter;
import ir.elrira.pishkhansdk.ui.fragments.WalletFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function1 {
    /**
     * Selects the branch in invoke: values 0 through 25 have their own case, and any other value
     * falls through to the default branch.
     */
    public final int kind;

    public final Object receiver;

    /**
     * The handler argument is not stored; this constructor always uses kind 0, so invoke completes
     * the pending result.
     */
    public LambdaAdapter(PendingResult pendingResult, ResultHandler handler) {
        this.kind = 0;
        this.receiver = pendingResult;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                PendingResult pendingResult = (PendingResult) receiver;
                Throwable error = (Throwable) o;
                // Whatever Throwable arrives, the pending result is completed with null and the
                // error is not passed on.
                pendingResult.complete(null);
                return unit;
            }
            case 1:
                return NativeAdLoader.onDeviceInfo((NativeAdLoader) receiver, (DeviceInfo) o);
            case 2: {
                BaseFragment fragment = (VerificationFragment) receiver;
                VerificationBinding binding = (VerificationBinding) o;
                // These getClass calls act as null checks: a null binding throws
                // NullPointerException before any view is touched.
                binding.getClass();
                AppCompatTextView resendTv = binding.resendTv;
                // The resend view is re-enabled and its label reset to the resend string.
                resendTv.setEnabled(true);
                resendTv.setText(fragment.getString(Strings.resend));
                return unit;
            }
            case 3:
                return PaymentHelper.onInputResult((BaseInputModel) receiver, (String) o);
            case 4:
                return PishkhanSDK.onInvoiceInfo((Function2) receiver, (InvoiceInfo.Output) o);
            case 5:
                return PishkhanSDK.onInvoiceRegistered((InvoiceHandler) receiver, (InvoiceRegister.Output) o);
            case 6: {
                MessageDialog dialog = (MessageDialog) receiver;
                ConfirmDialogBinding binding = (ConfirmDialogBinding) o;
                binding.getClass();
                binding.messageTv.setText((String) dialog.message);
                // The confirm button's click action is DialogAction 20 bound to this dialog, and
                // the message text is taken from the dialog.
                ButtonUtils.setup(binding.confirmBtn, dialog.getString(Strings.confirm), null, new DialogAction(20, dialog), 6);
                return unit;
            }
            case 7:
                return PishkhanServicesBaseFragment.bindServices((PishkhanServicesBaseFragment) receiver, (ServicesBinding) o);
            case 8: {
                MessageDialog dialog = (MessageDialog) receiver;
                ErrorDialogBinding binding = (ErrorDialogBinding) o;
                binding.getClass();
                // Works like the confirm dialog in case 6, but the back button is wired with
                // DialogAction 22.
                binding.messageTv.setText((String) dialog.message);
                ButtonUtils.setup(binding.backBtn, dialog.getString(Strings.return_back), null, new DialogAction(22, dialog), 6);
                return unit;
            }
            case 9: {
                BaseFragment fragment = (MessageDialog) receiver;
                NoticeDialogBinding binding = (NoticeDialogBinding) o;
                binding.getClass();
                // Only the back button is set up for the notice dialog; its message text is not
                // touched here.
                ButtonUtils.setup(binding.backBtn, fragment.getString(Strings.return_back), null, new DialogAction(23, fragment), 6);
                return unit;
            }
            case 10: {
                RemoveCardDialog dialog = (RemoveCardDialog) receiver;
                RemoveCardBinding binding = (RemoveCardBinding) o;
                binding.getClass();
                // the card number is wrapped in left-to-right embedding marks
                binding.messageTv.setText(dialog.getContext()
                        .getString(Strings.bank_card_remove_confirmation, TextUtil.concat("\u202a", dialog.cardNumber, "\u202c")));
                // Cancel uses RemoveCardAction mode 0, and the loading remove button below uses
                // mode 1 on the same dialog.
                ButtonUtils.setup(binding.cancelBtn, dialog.getString(Strings.cancel), null, new RemoveCardAction(dialog, 0), 6);
                LoadingButton removeBtn = binding.removeBtn;
                Context context = dialog.getContext();
                context.getClass();
                LoadingButtonUtils.setup(removeBtn, context, dialog.getString(Strings.remove), new RemoveCardAction(dialog, 1));
                return unit;
            }
            case 11: {
                BankCardDialog dialog = (BankCardDialog) receiver;
                BankCardBinding binding = (BankCardBinding) o;
                binding.getClass();
                // The card input is prefilled from the dialog's stored card number and labelled
                // with the bank card number string; the other arguments pass to
                // ViewUtils.setupInput as given.
                ViewUtils.setupInput(binding.cardInput, dialog.cardNumber, dialog.getString(Strings.bank_card_number), 2, 16, null, null, 32684);
                ButtonUtils.setup(binding.confirmBtn, dialog.getString(Strings.confirm), null, new PairAction(dialog, 15, binding), 6);
                RecyclerView cardsRv = binding.cardsRv;
                // The list gets a linear layout before its adapter. The adapter holds the dialog's
                // userCards, one action tied to the list view and one tied to the dialog.
                ViewUtils.useLinearLayout(cardsRv);
                cardsRv.setAdapter(new PishkhansdkUserBankCardsAdapter(dialog.userCards, new ViewAction(cardsRv, 13, dialog), new SimpleAction(6, dialog)));
                return unit;
            }
            case 12:
                return PlateHistoryResultFragment.bindResult((PlateHistoryResultFragment) receiver, (ResultBinding) o);
            case 13: {
                Descriptor descriptor = (Descriptor) receiver;
                int intValue = (Integer) o;
                // Joins the element name and its serial name. For example, index 0 named "id" with
                // a descriptor serial name of "kotlin.Int" gives "id: kotlin.Int".
                return descriptor.elementName(intValue) + ": " + descriptor.elementDescriptor(intValue).serialName();
            }
            case 14: {
                PolymorphicSerial serial = (PolymorphicSerial) receiver;
                DescriptorBuilder builder = (DescriptorBuilder) o;
                builder.getClass();
                // The polymorphic descriptor gets two elements: a string "type" and a contextual
                // "value". For a base class named Shape, the value's serial name is
                // "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "type", StringSerial.descriptor);
                DescriptorBuilder.element(builder, "value", Descriptors.build("kotlinx.serialization.Polymorphic<" + serial.baseClass.getSimpleName() + ">", Kinds.CONTEXTUAL, new Descriptor[0]));
                return unit;
            }
            case 15:
                return RulesFragment.bindRules((RulesFragment) receiver, (RulesBinding) o);
            case 16: {
                NoArgFunction function = (NoArgFunction) receiver;
                o.getClass();
                // The argument is only null-checked and then ignored; the wrapped no-argument
                // function supplies the result.
                return function.invoke();
            }
            case 17:
                return SettlementResult.bindSettlement((SettlementResult) receiver, (SettlementBinding) o);
            case 18:
                return SinglePhotoUri.onPhotoResult((SinglePhotoUri) receiver, (PhotoResult) o);
            case 19:
                return TextViewKt.applyTextValue((TextView) receiver, (Integer) o);
            case 20:
                return TrafficFinesHelpFragment.bindHelp((TrafficFinesHelpFragment) receiver, (HelpBinding) o);
            case 21: {
                TripleSerial serial = (TripleSerial) receiver;
                DescriptorBuilder builder = (DescriptorBuilder) o;
                builder.getClass();
                // The elements are added in the order first, second, third, so indices 0 to 2 map
                // to the three serializers in that order.
                DescriptorBuilder.element(builder, "first", serial.firstSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "second", serial.secondSerializer.getDescriptor());
                DescriptorBuilder.element(builder, "third", serial.thirdSerializer.getDescriptor());
                return unit;
            }
            case 22:
                return VehicleAuthenticityBarcodeResultFragment.bindBarcodeResult((VehicleAuthenticityBarcodeResultFragment) receiver,
                        (ResultBinding) o);
            case 23:
                return VehicleAuthenticityBarcodeResultFragment.bindAuthenticityResult((VehicleAuthenticityV3.Result) receiver, (ResultBinding) o);
            case 24:
                return VehicleDocumentResultFragment.bindDocument((VehicleDocumentResultFragment) receiver, (DocumentBinding) o);
            case 25:
                return WalletFragment.bindCards((List) receiver, (WalletBinding) o);
            // Any kind without its own case, including negative values, lands here. The receiver
            // is then treated as the wallet binding and the argument as a Long.
            default:
                return WalletFragment.onBalanceChanged((WalletBinding) receiver, (Long) o);
        }
    }

    /**
     * The caller must pair each kind with a receiver of the type that kind's branch casts to.
     */
    public LambdaAdapter(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
