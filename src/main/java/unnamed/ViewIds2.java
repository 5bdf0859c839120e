/*
 * Copies view ids from the app's generated R.id class into mutable static int fields, one per
 * name, so other code can refer to them through ViewIds2. Every field is set once when the class
 * is first initialized, in declaration order, and keeps that value unless code assigns it.
 */
package unnamed;

import ir.elrira.finesdetail.R;

/**
 * Has only static fields, so it is used through those fields and never needs an instance; being
 * abstract keeps it from being created directly.
 */
public abstract class ViewIds2 {
    /**
     * Each field name matches its R.id name, so renaming or removing an id in a layout resource
     * breaks compilation here until the field is changed too.
     */
    public static int keyTv = R.id.keyTv;
    public static int valueTv = R.id.valueTv;
    public static int ll = R.id.ll;
    public static int editetxt = R.id.editetxt;

    public static int failedPaymentIv = R.id.failedPaymentIv;
    public static int successfulPaymentIv = R.id.successfulPaymentIv;
    /**
     * descriptionTv, descriptionKeyTv and descriptionValueTv are separate ids, as are keyTv,
     * firstKeyTv and secondKeyTv; a lookup with the wrong one finds a different view or none.
     */
    public static int descriptionTv = R.id.descriptionTv;
    public static int descriptionLl = R.id.descriptionLl;
    public static int firstKeyValueLayout = R.id.firstKeyValueLayout;
    public static int firstKeyTv = R.id.firstKeyTv;
    public static int firstValueTv = R.id.firstValueTv;
    public static int secondKeyValueLayout = R.id.secondKeyValueLayout;
    public static int secondKeyTv = R.id.secondKeyTv;
    public static int secondValueTv = R.id.secondValueTv;
    public static int secondDescriptionLayout = R.id.secondDescriptionLayout;
    public static int secondDescriptionTitleTv = R.id.secondDescriptionTitleTv;
    public static int secondDescriptionValueTv = R.id.secondDescriptionValueTv;
    public static int dashedLine = R.id.dashedLine;
    public static int rootLl = R.id.rootLl;
    public static int topSectionRl = R.id.topSectionRl;
    public static int closeIv = R.id.closeIv;
    public static int titleTv = R.id.titleTv;
    public static int bottomSectionRl = R.id.bottomSectionRl;
    public static int returnButtonComponent = R.id.returnButtonComponent;

    /**
     * rootRl, rootLl and dataRootRl are distinct ids, not aliases.
     */
    public static int rootRl = R.id.rootRl;
    public static int vectorIv = R.id.vectorIv;
    public static int hintTv = R.id.hintTv;

    public static int chooseOrEnterAmountTv = R.id.chooseOrEnterAmountTv;
    public static int containerFl = R.id.containerFl;

    public static int favoriteIv = R.id.favoriteIv;
    public static int amountLl = R.id.amountLl;
    public static int amountInputComponent = R.id.amountInputComponent;
    public static int unitTv = R.id.unitTv;
    public static int iconButtonLayout = R.id.iconButtonLayout;
    public static int iconIv = R.id.iconIv;
    public static int filledButton = R.id.filledButton;
    public static int outlinedButton = R.id.outlinedButton;

    public static int amountsRv = R.id.amountsRv;

    public static int rulesTitleTv = R.id.rulesTitleTv;
    public static int rulesTv = R.id.rulesTv;
    public static int termsAndConditionsTv = R.id.termsAndConditionsTv;
    public static int btn = R.id.btn;

    public static int outlinedTextField = R.id.outlinedTextField;
    public static int textInputLayout = R.id.textInputLayout;
    public static int textInputEditText = R.id.textInputEditText;
    public static int startIconIv = R.id.startIconIv;
    public static int endIconIv = R.id.endIconIv;

    public static int deleteIv = R.id.deleteIv;
    public static int editIv = R.id.editIv;

    public static int paymentBtn = R.id.paymentBtn;

    public static int spacer = R.id.spacer;
    public static int icService = R.id.icService;
    public static int dropDownIconIv = R.id.dropDownIconIv;

    public static int paymentSectionRl = R.id.paymentSectionRl;
    public static int tvError = R.id.tvError;
    public static int cardNumberTv = R.id.cardNumberTv;
    public static int bankCardNumberInputComponent = R.id.bankCardNumberInputComponent;
    public static int cardDataLl = R.id.cardDataLl;
    public static int bankCardDateComponent = R.id.bankCardDateComponent;
    public static int bankCardCvv2Component = R.id.bankCardCvv2Component;
    public static int bankCardIconCl = R.id.bankCardIconCl;
    public static int bankCardIv = R.id.bankCardIv;
    public static int saveCardDataCb = R.id.saveCardDataCb;
    /**
     * paymentButtonComponent and payButtonComponent are two different ids despite their close
     * names; paymentBtn is a third.
     */
    public static int paymentButtonComponent = R.id.paymentButtonComponent;
    public static int payButtonComponent = R.id.payButtonComponent;
    public static int cancelRemoveButtonComponent = R.id.cancelRemoveButtonComponent;
    public static int removeConfirmedButtonComponent = R.id.removeConfirmedButtonComponent;
    public static int confirmBankCardNumberButtonComponent = R.id.confirmBankCardNumberButtonComponent;

    public static int monthInputComponent = R.id.monthInputComponent;
    public static int yearInputComponent = R.id.yearInputComponent;
    public static int sendOtpButtonComponent = R.id.sendOtpButtonComponent;
    public static int extraInfoComponent = R.id.extraInfoComponent;
    public static int inputAmountCounterComponent = R.id.inputAmountCounterComponent;
    public static int dataInputComponent = R.id.dataInputComponent;
    public static int cancelBtnComponent = R.id.cancelBtnComponent;
    /**
     * confirmBtnComponent differs from confirmBtn, confirmCodeBtn and
     * confirmBankCardNumberButtonComponent; each names its own id.
     */
    public static int confirmBtnComponent = R.id.confirmBtnComponent;
    public static int confirmFileRegistrationBtnComponent = R.id.confirmFileRegistrationBtnComponent;
    public static int increaseBtnComponent = R.id.increaseBtnComponent;
    public static int passwordInputComponent = R.id.passwordInputComponent;
    public static int decreaseBtnComponent = R.id.decreaseBtnComponent;
    public static int bankCardNumberComponent = R.id.bankCardNumberComponent;
    public static int bankCardPasswordComponent = R.id.bankCardPasswordComponent;

    public static int deleteBankCardIv = R.id.deleteBankCardIv;
    public static int bankIconIv = R.id.bankIconIv;
    public static int bankNameTv = R.id.bankNameTv;
    public static int descriptionKeyTv = R.id.descriptionKeyTv;

    public static int actionIv = R.id.actionIv;
    public static int actionTv = R.id.actionTv;
    public static int enterOtpCodeLayout = R.id.enterOtpCodeLayout;
    public static int confirmCodeBtn = R.id.confirmCodeBtn;
    public static int amountTextTv = R.id.amountTextTv;

    public static int channelNameTv = R.id.channelNameTv;
    public static int gatewayNameTv = R.id.gatewayNameTv;
    public static int paymentChannelRl = R.id.paymentChannelRl;
    public static int paymentChannelShowNameTv = R.id.paymentChannelShowNameTv;
    public static int paymentChannelsRv = R.id.paymentChannelsRv;
    public static int rightIndicatorIv = R.id.rightIndicatorIv;
    public static int paymentMethodTextTv = R.id.paymentMethodTextTv;

    public static int inquiryHistoryRl = R.id.inquiryHistoryRl;
    public static int remainingTimeTv = R.id.remainingTimeTv;

    public static int paymentChannelIconIv = R.id.paymentChannelIconIv;
    public static int paymentMethodIconIv = R.id.paymentMethodIconIv;
    public static int paymentMethodShowNameTv = R.id.paymentMethodShowNameTv;

    public static int optionsRv = R.id.optionsRv;
    public static int userBankCardsRv = R.id.userBankCardsRv;
    public static int extraInfoRv = R.id.extraInfoRv;

    public static int selectionRb = R.id.selectionRb;
    /**
     * divider, dividerIv and dividerView are three separate ids.
     */
    public static int divider = R.id.divider;
    public static int dividerIv = R.id.dividerIv;
    public static int paymentMethodsRv = R.id.paymentMethodsRv;
    public static int confirmBtn = R.id.confirmBtn;
    public static int costLl = R.id.costLl;
    public static int feeLl = R.id.feeLl;
    /**
     * feeTextTv and feeTv are separate ids, as are walletBalanceTextTv and walletBalanceTv below.
     */
    public static int feeTextTv = R.id.feeTextTv;
    public static int feeTv = R.id.feeTv;
    /**
     * amountTv, amountTextTv and payableAmountTv are three different ids.
     */
    public static int amountTv = R.id.amountTv;
    public static int walletBalanceTextTv = R.id.walletBalanceTextTv;
    public static int walletBalanceTv = R.id.walletBalanceTv;
    public static int dateTv = R.id.dateTv;
    public static int keyValueLl = R.id.keyValueLl;
    public static int descriptionValueTv = R.id.descriptionValueTv;
    public static int dataRootRl = R.id.dataRootRl;
    public static int secondLl = R.id.secondLl;


    /**
     * firstLl, secondLl and thirdLl are independent fields rather than an indexed set, so each
     * must be referenced by name.
     */
    public static int firstLl = R.id.firstLl;
    public static int firstIv = R.id.firstIv;
    public static int arrowIv = R.id.arrowIv;
    public static int payableAmountTv = R.id.payableAmountTv;
    public static int walletTv = R.id.walletTv;
    public static int paymentLl = R.id.paymentLl;

    public static int secondDetailLl = R.id.secondDetailLl;

    public static int detailTv = R.id.detailTv;

    public static int retryTv = R.id.retryTv;

    public static int firstDetailLl = R.id.firstDetailLl;
    public static int thirdLl = R.id.thirdLl;

    public static int imageBtn = R.id.imageBtn;

    public static int noteTv = R.id.noteTv;
    public static int dividerView = R.id.dividerView;

}
