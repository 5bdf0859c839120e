/*
 * Refreshes the card-selection bottom sheet of a CNPGFragment after the user's card list changes.
 * It merges bank data into the fragment's list, passes the list to the sheet if one exists, and
 * then has the fragment initialise the sheet again.
 */
package unnamed;

import ir.elrira.pishkhansdk.ui.fragments.CNPGFragment;

import java.util.List;

public final class BankCardSheetUpdater implements aa1 {
    public final CNPGFragment fragment;

    public BankCardSheetUpdater(CNPGFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CNPGFragment cNPGFragment = this.fragment;
        cNPGFragment.attachBankDataToUserCardList();
        SelectBankCardNumberBottomSheet sheet = cNPGFragment.selectBankCardNumberBottomSheet;
        if (sheet != null) {
            List list = cNPGFragment.userCardList;
            // A missing list is passed on as the shared empty list, so the sheet never holds a
            // null card list.
            if (list == null) {
                list = EmptyList.z;
            }
            sheet.cardList = list;
        }
        cNPGFragment.initSelectBankCardNumberBottomSheet();
        return Unit.a;
    }
}
