/*
 * Holds an ordered list of child SObjects so that they act as one object, plus a contents quality
 * option that copyObject passes on to the new group. addSObject, addSObjectList and changeObject
 * first run children through isValidObject, which checks the fields each known subclass needs and
 * lets other subclasses through. addSObject and addSObjectList store the caller's instances
 * directly. changeObject and copyObject fill the list with copies made by each child's copyObject.
 * setStyle accepts only the normal and custom group styles.
 */
package com.samsung.samm.common;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

public class SObjectGroup extends SObject {
    /**
     * SAMM Object Group Style Normal
     */
    public static final byte SAMM_GROUPSTYLE_NORMAL = 0;
    /**
     * SAMM Object Group Style Custom
     */
    public static final byte SAMM_GROUPSTYLE_CUSTOM = 100;
    /**
     * SAMM Object List
     */
    private LinkedList<SObject> objectList = null;
    /**
     * Passed to the group built by copyObject; the no-argument constructor sets it to 1.
     */
    private int contentsQualityOption;

    /**
     * Default Constructor
     */
    public SObjectGroup() {
        super();

        objectList = new LinkedList<SObject>();

        contentsQualityOption = 1;
    }

    /**
     * @param contentsQualityOption - input
     */
    public SObjectGroup(int contentsQualityOption) {
        super();

        objectList = new LinkedList<SObject>();

        this.contentsQualityOption = contentsQualityOption;
    }

    /**
     * Add a SObject into the Group
     *
     * @param object - SObject to add
     * @return boolean - success or not
     */
    public boolean addSObject(SObject object) {
        boolean ret = false;
        // A null or incomplete object is refused and the list stays as it was; duplicates are not
        // checked, so the same instance can be added twice.
        if (isValidObject(object)) {
            if (null == objectList) {
                objectList = new LinkedList<SObject>();
            }
            if (objectList.add(object)) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * @param subObjectList - list of SObjects to add
     * @return boolean - if succeed to add all the objects, return true. Otherwise, return false.
     */
    public boolean addSObjectList(LinkedList<SObject> subObjectList) {
        boolean ret = false;
        // A null or empty list returns false without touching the group.
        if ((null != subObjectList) && (subObjectList.size() > 0)) {
            if (null == objectList) {
                objectList = new LinkedList<SObject>();
            }
            // Every entry is validated before any is added, so a single invalid entry rejects the
            // whole list and the group is never left half-filled.
            for (SObject subObject : subObjectList) {
                if (!isValidObject(subObject)) {
                    return false;
                }
            }
            // Entries are appended in the given order as the same instances, not copies.
            for (SObject subObject : subObjectList) {
                objectList.add(subObject);
            }
            ret = true;
        }
        return ret;
    }

    /**
     * Remove a SObject contained in the Group
     *
     * @param object - SObject to remove
     * @return SObject - SObject which is removed from the Group
     */
    public SObject removeSObject(SObject object) {
        SObject removedObject = null;
        if (null == objectList) {
            removedObject = null;
        } else {
            // LinkedList.remove matches by equals and drops only the first match; the argument is
            // returned, not the stored element.
            if (true == objectList.remove(object)) {
                removedObject = object;
            } else {
                removedObject = null;
            }
        }
        return removedObject;
    }

    /**
     * Method to check if the object is valid.
     *
     * @param object - input
     * @return boolean whether it is valid or not
     */
    private boolean isValidObject(SObject object) {
        // A non-null object of any subclass not tested below counts as valid.
        boolean valid = true;
        if (null == object) {
            valid = false;
        } else if (object instanceof SObjectStroke) {
            if (((SObjectStroke) object).getPointNum() <= 0) {
                Log.e("SAMMLibrary", "Invalid Stroke point num");
                valid = false;
            }
        } else if (object instanceof SObjectText) {
            SObjectText textObject = (SObjectText) object;
            if (textObject.getRect() == null) {
                Log.e("SAMMLibrary", "Invalid Text Area");
                valid = false;
            } else if (textObject.getText() == null) {
                Log.e("SAMMLibrary", "Text Data is null");
                valid = false;
            }
        } else if (object instanceof SObjectImage) {
            SObjectImage imageObject =  (SObjectImage) object;
            if (imageObject.getRect() == null) {
                Log.e("SAMMLibrary", "Invalid Image Area");
                valid = false;
            } else if (imageObject.getStyle() == 2) {
                if (!imageObject.isValidImage()) {
                    Log.e("SAMMLibrary", "Invalid Image Bitmap");
                    valid = false;
                }
            }
        } else if (object instanceof SObjectFilling) {
            SObjectFilling fillingObject =  (SObjectFilling) object;
            if (fillingObject.getFillPoint() == null) {
                Log.e("SAMMLibrary", "Fill Point is null");
                valid = false;
            }
        } else if (object instanceof SObjectVideo) {
            SObjectVideo videoObject =  (SObjectVideo) object;
            if (videoObject.getRect() == null) {
                Log.e("SAMMLibrary", "Invalid Video Area");
                valid = false;
            } else if (!videoObject.isValidVideoData()) {
                Log.e("SAMMLibrary", "Invalid Video source");
                valid = false;
            }
        } else if (object instanceof SObjectGroup) {
            SObjectGroup groupObject =  (SObjectGroup) object;
            // A nested group must hold at least one child; its own children are not validated
            // again here.
            if ((null == groupObject.getGroupObjectList()) || (groupObject.getGroupObjectList().size() <= 0)) {
                Log.e("SAMMLibrary", "Invalid Group object list");
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Return Objects contained in the Group
     *
     * @return LinkedList of SObject
     */
    public LinkedList<SObject> getGroupObjectList() {
        return objectList;
    }

    public int getContentsQualityOption() {
        return contentsQualityOption;
    }

    @Override
    public SObject copyObject() {
        // The copy keeps this group's quality option, and copyObjectGeneral handles the shared
        // SObject state before the children are copied.
        SObjectGroup newGroup = new SObjectGroup(contentsQualityOption);

        copyObjectGeneral(newGroup);

        if (objectList != null) {
            for (SObject object : objectList) {
                // A null child, or a child whose copy fails addSObject validation, makes the whole
                // method return null rather than a partial group.
                if (object == null) {
                    newGroup = null;
                    break;
                }
                if (newGroup.addSObject(object.copyObject())) {
                    continue;
                }
                newGroup = null;
                break;
            }
        }

        return newGroup;
    }

    @Override
    public boolean changeObject(SObject object) {
        boolean ret = false;

        if (object instanceof SObjectGroup) {
            LinkedList<SObject> inputList = ((SObjectGroup) object).getGroupObjectList();

            // A non-group argument, or a group with a null or empty list, returns false and leaves
            // this group unchanged.
            if ((null != inputList) && (inputList.size() > 0)) {
                for (SObject subObject : inputList) {
                    if (!isValidObject(subObject)) {
                        return false;
                    }
                }

                // All children are validated before changeObjectGeneral and clear run, so a bad
                // child never wipes the current contents.
                if (!super.changeObjectGeneral(object)) {
                    return false;
                }

                // The old children are discarded and replaced by copies from each input child's
                // copyObject, so this group does not hold the source group's instances.
                objectList.clear();
                for (SObject subObject : inputList) {
                    if (!objectList.add(subObject.copyObject())) {
                        return false;
                    }
                }

                ret = true;
            }
        }
        return ret;
    }

    @Override
    public String getObjectInfo() {
        // For example, a group with three children returns "Number of Objects in Group = 3".
        return "Number of Objects in Group = " + objectList.size();
    }

    @Override
    public boolean setStyle(int style) {
        boolean ret = false;
        // Any other value is logged and rejected, leaving mStyle unchanged.
        if ((style == SAMM_GROUPSTYLE_NORMAL) || (style == SAMM_GROUPSTYLE_CUSTOM)) {
            mStyle = style;
            ret = true;
        } else {
            Log.e("SAMMLibrary", "Undefined Group Style : " + style);
        }
        return ret;
    }
}
