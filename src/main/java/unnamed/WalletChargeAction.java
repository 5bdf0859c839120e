/*
 * Single-argument callback bound to a wallet fragment and its charge settings. invoke casts the
 * input to ChargeSelection and passes all three to applyChargeSettings when selector is 0, or to
 * bindChargeSettings for any other selector.
 */
package unnamed;

import ir.elrira.pishkhansdk.model.api.UserWallets;
import ir.elrira.pishkhansdk.ui.fragments.WalletFragment;

public final class WalletChargeAction implements Function1 {
    // Picks which wallet fragment handler the action forwards to.
    public final int selector;
    public final WalletFragment walletFragment;
    public final UserWallets.ChargeSettings chargeSettings;

    public WalletChargeAction(
            WalletFragment walletFragment,
            UserWallets.ChargeSettings chargeSettings,
            int selector
    ) {
        this.selector = selector;
        this.walletFragment = walletFragment;
        this.chargeSettings = chargeSettings;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                // An input that is not a ChargeSelection fails with ClassCastException before
                // either handler runs.
                return WalletFragment.applyChargeSettings(this.walletFragment, this.chargeSettings, (ChargeSelection) input);
            default:
                return WalletFragment.bindChargeSettings(this.walletFragment, this.chargeSettings, (ChargeSelection) input);
        }
    }
}
