/*
 * An undoable command that swaps one sprite between its before and after bounds and rotation
 * angles. Each of redo and undo returns the area to repaint, which is the union of the sprite's
 * bounds before and after the change. When the command is flagged as part of a list, it skips the
 * stage's front and back sprite relocation. The notify methods post an object-changed event with
 * opposite flags for redo and undo.
 */
package com.samsung.sdraw;

import android.graphics.RectF;

public class StrokeBasedSpriteModifyCommand implements SpriteCommand, ListFlaggable {
    public AbstractStage mStage;
    public AbstractSprite mSprite;
    private RectF afterBounds;
    private RectF beforeBounds;
    private float afterAngle;
    private float beforeAngle;
    private boolean list;

    /**
     * afterAngle comes before beforeAngle in the parameters. Both are int and are widened to
     * float.
     */
    public StrokeBasedSpriteModifyCommand(AbstractSprite Sprite, AbstractStage stage, RectF beforeBounds, RectF afterBounds, int afterAngle, int beforeAngle) {
        mSprite = Sprite;
        mStage = stage;
        this.beforeBounds = beforeBounds;
        this.afterBounds = afterBounds;
        this.afterAngle = afterAngle;
        this.beforeAngle = beforeAngle;
    }

    @Override
    public RectF redo() {

        // Copies the current bounds first, so that the union below covers both the old and the new
        // area.
        RectF updateBound = new RectF(mSprite.computeBounds());
        // Axis-aligned sprites get an absolute angle: reset to 0, then rotateTo. Other sprites are
        // rotated relatively: the current angle is undone, the sprite is resized while unrotated,
        // and the target angle is applied.
        if (mSprite instanceof AxisAlignedSprite) {
            mSprite.resizeTo(afterBounds);
            mSprite.setAngle(0);
            mSprite.rotateTo(afterAngle);
        } else {
            mSprite.rotateBy(-beforeAngle);
            mSprite.resizeTo(afterBounds);
            mSprite.rotateBy(afterAngle);
        }

        updateBound.union(mSprite.computeBounds());

        if (!isList()) {
            mStage.relocateFrontAndBackSprites();
        }

        return updateBound;
    }

    @Override
    public RectF undo() {
        RectF updateBound = new RectF(mSprite.computeBounds());
        if (mSprite instanceof AxisAlignedSprite) {
            mSprite.resizeTo(beforeBounds);
            mSprite.setAngle(0);
            mSprite.rotateTo(beforeAngle);
        } else {
            // Mirrors redo. The sprite is assumed to sit at afterAngle here, so undo must follow a
            // redo or the initial modification.
            mSprite.rotateBy(-afterAngle);
            mSprite.resizeTo(beforeBounds);
            mSprite.rotateBy(beforeAngle);
        }
        updateBound.union(mSprite.computeBounds());

        if (!isList()) {
            mStage.relocateFrontAndBackSprites();
        }

        return updateBound;
    }

    @Override
    public boolean contains(AbstractSprite sprite) {
        return mSprite.equals(sprite);
    }

    @Override
    public void notifyRedoEvent() {
        try {
            // Redo posts the flags (false, true) and undo posts (true, false). Building the object
            // info can run out of memory, and that case is handed to the stage.
            mStage.mModeContext.mEventBusManager.post(mStage.mModeContext.mEventBusManager.new OnObjectChanged(
                    mSprite.getObjectInfo(true), false, true));
        } catch (OutOfMemoryError ignore) {
            mStage.handleOutOfMemory();
        }
    }

    @Override
    public void notifyUndoEvent() {
        try {
            mStage.mModeContext.mEventBusManager.post(mStage.mModeContext.mEventBusManager.new OnObjectChanged(
                    mSprite.getObjectInfo(true), true, false));
        } catch (OutOfMemoryError ignore) {
            mStage.handleOutOfMemory();
        }
    }

    public boolean isList() {
        return list;
    }

    @Override
    public void setIsList(boolean list) {
        this.list = list;
    }
}
