package com.obvador.app.platform.view.contentBlocks.models;

/**
 * A content block as the block views show it. The views read the public fields directly; the
 * nullable style fields (titleFontSize, textGravity, textColor, margin) are left unset when the
 * block does not style them.
 */
public class UIContentBlock {

    public int type;
    public String title;
    public String link;
    public String pictureURL;
    public int width;
    public int height;
    public String backgroundColour;
    public Integer textColor;
    public Integer textGravity;
    public Integer titleFontSize;
    public boolean isBold;
    public boolean isChecked;
    public BlockMargin margin;
    public Object extraData;
    public boolean isEditMode;
    public int idParentContentBlock;

    /**
     * A shallow copy: the margin and extra data are shared with this block.
     */
    public UIContentBlock getClone() {
        UIContentBlock clone = new UIContentBlock();
        clone.type = type;
        clone.title = title;
        clone.link = link;
        clone.pictureURL = pictureURL;
        clone.width = width;
        clone.height = height;
        clone.backgroundColour = backgroundColour;
        clone.textColor = textColor;
        clone.textGravity = textGravity;
        clone.titleFontSize = titleFontSize;
        clone.isBold = isBold;
        clone.isChecked = isChecked;
        clone.margin = margin;
        clone.extraData = extraData;
        clone.isEditMode = isEditMode;
        clone.idParentContentBlock = idParentContentBlock;
        return clone;
    }
}
