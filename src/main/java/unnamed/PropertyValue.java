/*
 * Holds one named, typed value; the type codes 900 to 905 select which of the int, float, string
 * or boolean fields toString prints. Fields that are never set keep Integer.MIN_VALUE, NaN, null
 * or false. copy and the copy constructor duplicate every field and share the string reference.
 */
package unnamed;

public class PropertyValue {
    public String name;
    public int type;
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public String stringValue = null;
    public boolean booleanValue;

    public PropertyValue(String id, int type, int value) {
        this.name = id;
        this.type = type;
        // Type 901 keeps its value as a float.
        if (type == 901) {
            // The int is widened to float, so intValue stays Integer.MIN_VALUE for this type.
            this.floatValue = value;
        } else {
            this.intValue = value;
        }
    }

    /**
     * Only floatValue is set, whatever the type, so intValue keeps Integer.MIN_VALUE.
     */
    public PropertyValue(String id, int type, float value) {
        this.name = id;
        this.type = type;
        this.floatValue = value;
    }

    public PropertyValue(PropertyValue copy) {
        this.name = copy.name;
        this.type = copy.type;
        this.intValue = copy.intValue;
        this.floatValue = copy.floatValue;
        this.stringValue = copy.stringValue;
        this.booleanValue = copy.booleanValue;
    }

    public static String formatColor(int color) {
        // Left-pads the hex with zeros and keeps the last eight digits, so 255 becomes #000000ff;
        // a negative color already has eight digits.
        final String s = "00000000" + Integer.toHexString(color);
        return "#" + s.substring(s.length() - 8);
    }

    public PropertyValue copy() {
        return new PropertyValue(this);
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getName() {
        return name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public int getType() {
        return type;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    @Override
    public String toString() {
        // 902 prints intValue through formatColor, 901 and 905 both print floatValue, and any
        // unknown type prints ????.
        String that = name + ":";
        switch (type) {
            case 900:
                return that + intValue;
            case 901:
                return that + floatValue;
            case 902:
                return that + formatColor(intValue);
            case 903:
                return that + stringValue;
            case 904:
                return that + booleanValue;
            case 905:
                return that + floatValue;
            default:
                return that + "????";
        }
    }
}
