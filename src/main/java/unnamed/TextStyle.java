/*
 * Holds one cascaded text style in which each attribute can be left unset. Int flags use -1,
 * lineHeight uses Float.MAX_VALUE, references use null, and the two colours use separate has
 * flags. mergeFrom fills the unset attributes from another style, so that a child style can take
 * on a parent's values.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSize;
    /**
     * Not touched by mergeFrom, so a merged style keeps its own id.
     */
    public String id;
    public Layout.Alignment textAlign;
    public Layout.Alignment multiRowAlign;
    public wt4 rubyAnnotation;
    /**
     * These int fields use -1 for unset; a value copied in mergeFrom may itself be -1, which
     * leaves the field unset.
     */
    public int strikeThrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public int rubyPosition = -1;
    public int textDecoration = -1;
    public int linethroughFlag = -1;
    /**
     * Float.MAX_VALUE stands for no line height; a real value replaces it only through mergeFrom
     * or direct assignment.
     */
    public float lineHeight = Float.MAX_VALUE;

    // Copies every value not yet set here from the given style
    public final void mergeFrom(TextStyle other) {
        // A null style is a no-op, so a missing parent leaves this style as it is.
        if (other == null) {
            return;
        }
        // Colours are copied only when the other style actually set one, because 0 is a valid
        // colour and cannot mean unset.
        if (!this.hasFontColor && other.hasFontColor) {
            this.fontColor = other.fontColor;
            this.hasFontColor = true;
        }
        if (this.bold == -1) {
            this.bold = other.bold;
        }
        if (this.italic == -1) {
            this.italic = other.italic;
        }
        if (this.fontFamily == null) {
            String str = other.fontFamily;
            if (str != null) {
                this.fontFamily = str;
            }
        }
        if (this.strikeThrough == -1) {
            this.strikeThrough = other.strikeThrough;
        }
        if (this.underline == -1) {
            this.underline = other.underline;
        }
        if (this.textDecoration == -1) {
            this.textDecoration = other.textDecoration;
        }
        if (this.textAlign == null) {
            Layout.Alignment alignment = other.textAlign;
            if (alignment != null) {
                this.textAlign = alignment;
            }
        }
        if (this.multiRowAlign == null) {
            Layout.Alignment alignment2 = other.multiRowAlign;
            if (alignment2 != null) {
                this.multiRowAlign = alignment2;
            }
        }
        if (this.linethroughFlag == -1) {
            this.linethroughFlag = other.linethroughFlag;
        }
        if (this.fontSizeUnit == -1) {
            // fontSize travels with its unit: it is taken only when the unit was unset, so a size
            // is never paired with another style's unit.
            this.fontSizeUnit = other.fontSizeUnit;
            this.fontSize = other.fontSize;
        }
        if (this.rubyAnnotation == null) {
            this.rubyAnnotation = other.rubyAnnotation;
        }
        if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = other.lineHeight;
        }
        if (!this.hasBackgroundColor && other.hasBackgroundColor) {
            this.backgroundColor = other.backgroundColor;
            this.hasBackgroundColor = true;
        }
        // Unlike the other int flags, rubyPosition is written only when the other value is set.
        if (this.rubyPosition == -1) {
            int position = other.rubyPosition;
            if (position != -1) {
                this.rubyPosition = position;
            }
        }
    }
}
