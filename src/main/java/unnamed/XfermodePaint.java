/*
 * Paint whose alpha and text-locale handling depend on variant. Variant 0, set by the mode and
 * no-argument constructors, routes alpha through AlphaUtil.normalizeAlpha and ignores
 * setTextLocales; other variants defer both to Paint. The mode constructor also sets
 * ANTI_ALIAS_FLAG (1) and installs a PorterDuffXfermode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {
    public final int variant;

    public XfermodePaint(PorterDuff.Mode mode) {
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void ignoreTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    // Below API 30 the normalized alpha goes into the top byte of the current
                    // color, keeping its RGB: 0x80 over 0xFF112233 gives 0x80112233.
                    setColor((AlphaUtil.normalizeAlpha(i) << 24) | (getColor() & 0xffffff));
                    return;
                } else {
                    super.setAlpha(AlphaUtil.normalizeAlpha(i));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    public XfermodePaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public XfermodePaint() {
        super();
        this.variant = 0;
    }
}
