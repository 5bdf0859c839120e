/*
 * Click handler that adds a fixed offset to the amount parsed from an AmountField and writes the
 * sum back, leaving the cursor at the end.
 */
package unnamed;

import android.view.View;

public final class OffsetClickListener implements View.OnClickListener {
    public final AmountField owner;
    public final int offset;

    public OffsetClickListener(AmountField owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        AmountField owner = this.owner;
        // With a parsed 500 and offset 100, the input becomes 600.
        long parseAmount = AppHelpers.parseAmount(owner) + this.offset;
        AppUtils.setTextAndMoveCursorToEnd(owner.input, ViewFinder.format(2, String.valueOf(parseAmount), ""));
    }
}
