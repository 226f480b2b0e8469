/*
 * Contract for adding and removing listeners for picture-in-picture mode changes.
 */
package unnamed;

public abstract interface PictureInPictureHost
{
    public abstract void addOnPictureInPictureModeChangedListener(PictureInPictureListener listener);
  
    public abstract void removeOnPictureInPictureModeChangedListener(PictureInPictureListener listener);
}
