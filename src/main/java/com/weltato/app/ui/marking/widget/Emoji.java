package com.weltato.app.ui.marking.widget;

/**
 * A mark put on the answer image.
 * <p>
 * Types: 1 tick, 2 cross, 3 "notice" stamp (bitmap marks), 4 free text (value: String),
 * 5 score (value: Double, with the step it belongs to when scoring by steps).
 * <p>
 * Inside {@link EmojiPhotoView} x, y, width and height are view pixels at zoom 1 (image pixels
 * times the fit scale), x/y being the top-left corner; the copies from
 * {@link EmojiPhotoView#getEmojiList()} hold image pixels plus the position as percentages
 * (0-100) of the image width and height, which is what gets saved.
 */
public class Emoji {

    private int type;
    private int x;
    private int y;
    private int width;
    private int height;
    private double xPercent;
    private double yPercent;
    private Object value;
    private Integer stepIndex;

    public Emoji() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getxPercent() {
        return xPercent;
    }

    public void setxPercent(double xPercent) {
        this.xPercent = xPercent;
    }

    public double getyPercent() {
        return yPercent;
    }

    public void setyPercent(double yPercent) {
        this.yPercent = yPercent;
    }

    /**
     * The text of a type-4 mark (String) or the score of a type-5 mark (Double); null otherwise.
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * The step a type-5 score mark belongs to, null when the question is not scored by steps.
     */
    public Integer getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(Integer stepIndex) {
        this.stepIndex = stepIndex;
    }
}
