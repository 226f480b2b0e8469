/*
 * Reads a JSON description of a renderable and keeps the values it finds for the getters. load
 * opens a JsonReader over the stream and walks the top-level object. It sends "renderInfo" to
 * readRenderInfo, which handles URIs, lighting factors, the shadow flag and material parameters,
 * and "suggestedCollisionShape" to readCollisionGeometry, which builds a Box or Sphere; other keys
 * are skipped. Material parameters become a String, Integer, Float, Boolean, a typed array of 2 to
 * 4 such scalars, or a TextureDef, and are appended in document order. A malformed or unexpected
 * value ends the parse with an IOException, and fields set before the failure keep their new
 * values.
 */
package com.google.ar.rendercore.rendering.common;

import android.util.JsonReader;
import android.util.Pair;

import com.google.ar.rendercore.collision.Box;
import com.google.ar.rendercore.collision.CollisionShape;
import com.google.ar.rendercore.collision.Sphere;
import com.google.ar.rendercore.math.Vector3;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Parses data about a renderable from an InputStream. */
public class FakeRenderableAsset {
    static final String TAG = FakeRenderableAsset.class.getSimpleName();

    /**
     * Defaults used when renderInfo omits "ambient", "diffuse", "specular" or "specularPower";
     * setMaterialProperties can overwrite all four at once.
     */
    private float ambient = .3f;
    private float diffuse = 1;
    private URI geometryUri;
    private URI materialUri;
    /**
     * Only ever appended to, so calling load twice on one instance accumulates parameters from
     * both streams, and a repeated name appears twice in order of appearance.
     */
    private final ArrayList<Pair<String, Object>> materialParameters = new ArrayList<>();
    private float specular = 1;
    private float specularPower = 6;
    private URI textureUri;
    private boolean shadow = false;
    /**
     * Stays null unless the stream contains "suggestedCollisionShape".
     */
    private CollisionShape collisionShape;

    /**
     * The caller has already opened the object and consumed "type"; this reads the remaining
     * name/value pairs but leaves the closing brace for readCollisionGeometry. Unknown keys are
     * skipped, and a missing "center" or "size" leaves whatever the Box constructor set.
     */
    private static Box readBox(JsonReader jsonReader) throws IOException {
        Box result = new Box();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("center")) {
                result.setCenter(readVector3(jsonReader));
            } else if (name.equals("size")) {
                result.setSize(readVector3(jsonReader));
            } else {
                jsonReader.skipValue();
            }
        }

        return result;
    }

    /**
     * The shape reader is chosen before the other keys are read, so "type" must come first:
     * {"type":"Sphere","radius":0.5} works, while {"radius":0.5,"type":"Sphere"} throws. A second
     * "suggestedCollisionShape" replaces the first shape.
     */
    private void readCollisionGeometry(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        if (!jsonReader.hasNext() || !jsonReader.nextName().equals("type")) {
            throw new IOException("First element of collisonGeometry must be 'type'");
        }

        String type = jsonReader.nextString();
        switch (type) {
            case "Box":
                collisionShape = readBox(jsonReader);
                break;
            case "Sphere":
                collisionShape = readSphere(jsonReader);
                break;
            default:
                throw new IOException("Invalid collisionCollisionGeometry type.");
        }

        jsonReader.endObject();
    }

    /**
     * peek classifies each value without consuming it; anything that is not a string, array or
     * object goes to readScalar, which returns null for a JSON null, so that case reaches the
     * exception below.
     */
    private void readMaterialParameters(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            String parameterName = jsonReader.nextName();
            Object resultingParameter;
            switch (jsonReader.peek()) {
                case STRING:
                    resultingParameter = jsonReader.nextString();
                    break;
                case BEGIN_ARRAY:
                    resultingParameter = readScalarList(jsonReader);
                    break;
                case BEGIN_OBJECT:
                    resultingParameter = readTextureDef(jsonReader);
                    break;
                default:
                    resultingParameter = readScalar(jsonReader);
            }

            if (resultingParameter == null) {
                throw new IOException("Expected material parameter value (scalar, vector or texture)");
            }

            materialParameters.add(new Pair<String, Object>(parameterName, resultingParameter));
        }

        jsonReader.endObject();
    }

    /**
     * Turns a syntax failure into an IOException carrying the bad string, so callers handle one
     * exception type; a relative string such as "model.obj" is a valid URI with no scheme.
     */
    private URI readNextURI(JsonReader jsonReader) throws IOException {
        String str = jsonReader.nextString();
        try {
            return new URI(str);
        } catch (URISyntaxException e) {
            throw new IOException("Could not convert \"" + str + "\" to an URI ", e);
        }
    }

    /**
     * Each recognised key overwrites its field, so a duplicate key keeps the last value, except
     * "materialParameters", whose entries are appended each time. Lighting numbers are read as
     * double and narrowed to float.
     */
    private void readRenderInfo(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "geometry":
                    geometryUri = readNextURI(jsonReader);
                    break;
                case "material":
                    materialUri = readNextURI(jsonReader);
                    break;
                case "texture":
                    textureUri = readNextURI(jsonReader);
                    break;
                case "materialParameters":
                    readMaterialParameters(jsonReader);
                    break;
                case "ambient":
                    ambient = (float) jsonReader.nextDouble();
                    break;
                case "diffuse":
                    diffuse = (float) jsonReader.nextDouble();
                    break;
                case "specular":
                    specular = (float) jsonReader.nextDouble();
                    break;
                case "specularPower":
                    specularPower = (float) jsonReader.nextDouble();
                    break;
                case "shadow":
                    shadow = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Numbers are read as their text so integers and floats can be told apart: "3" gives Integer 3
     * and "3.0" gives Float 3.0. Text without a dot goes to Integer.parseInt, so "1e3" or
     * "3000000000" fails and becomes an IOException.
     */
    private Object readScalar(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NUMBER:
                String number = jsonReader.nextString();
                try {
                    if (number.contains(".")) {
                        return Float.parseFloat(number);
                    } else {
                        return Integer.parseInt(number);
                    }
                } catch (NumberFormatException e) {
                    throw new IOException("Could not parse number \"" + number + "\"", e);
                }
            case BOOLEAN:
                return jsonReader.nextBoolean();
            default:
                return null;
        }
    }

    /**
     * Builds a vector of 2 to 4 scalars that share one Java type, e.g. [1, 2, 3] gives
     * Integer[]{1, 2, 3}, while [1, 2.5] throws because Integer and Float differ.
     */
    private Object readScalarList(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();

        ArrayList<Object> values = new ArrayList<>(4);
        while (jsonReader.hasNext()) {
            // Checked before reading, so a fifth element throws without being consumed.
            if (values.size() == 4) {
                throw new IOException("Vector can't contain more than 4 scalars");
            }

            Object currentElement = readScalar(jsonReader);
            if (currentElement == null) {
                throw new IOException("Vector must consist only of scalar values (int, float, boolean)");
            }

            if (!values.isEmpty() && (values.get(0).getClass() != currentElement.getClass())) {
                throw new IOException("All scalars in a vector must be of the same type");
            }

            values.add(currentElement);
        }

        // Runs before endArray, so an array of 0 or 1 elements fails while the reader is still
        // inside the array.
        if (values.size() < 2) {
            throw new IOException("Vector must contain at least 2 scalars");
        }

        jsonReader.endArray();

        // must be of same type because we checked it when adding elements
        Object first = values.get(0);

        // Arrays.copyOf with an array class yields an array of that exact boxed type, so consumers
        // can test for Integer[], Float[] or Boolean[] rather than Object[].
        if (first instanceof Integer) {
            return Arrays.copyOf(
                    values.toArray(),
                    values.size(),
                    Integer[].class);
        } else if (first instanceof Float) {
            return Arrays.copyOf(
                    values.toArray(),
                    values.size(),
                    Float[].class);
        } else if (first instanceof Boolean) {
            return Arrays.copyOf(
                    values.toArray(),
                    values.size(),
                    Boolean[].class);
        }

        // readScalar yields only Integer, Float or Boolean and null is rejected above, so this
        // line is not reached.
        throw new AssertionError("Invalid vector element type");
    }

    /**
     * Like readBox, this reads the remaining keys of an object opened by readCollisionGeometry and
     * leaves its closing brace to that method; "radius" is narrowed from double to float.
     */
    private static Sphere readSphere(JsonReader jsonReader) throws IOException {
        Sphere result = new Sphere();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("center")) {
                result.setCenter(readVector3(jsonReader));
            } else if (name.equals("radius")) {
                result.setRadius((float) jsonReader.nextDouble());
            } else {
                jsonReader.skipValue();
            }
        }

        return result;
    }

    /**
     * Each value is read with nextString before its key is checked, so a nested object or array
     * value fails. Only "name" and "usage" are accepted and any other key throws. Usage defaults
     * to color when omitted, e.g. {"name":"albedo"} yields usage USAGE_COLOR. A missing name
     * throws only after the object is closed.
     */
    private TextureDef readTextureDef(JsonReader jsonReader) throws IOException {
        TextureDef result = new TextureDef();
        result.usage = TextureDef.USAGE_COLOR;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String paramName = jsonReader.nextName();
            String paramValue = jsonReader.nextString();

            switch (paramName) {
                case "name":
                    result.name = paramValue;
                    break;

                case "usage":
                    switch (paramValue) {
                        case "color":
                            result.usage = TextureDef.USAGE_COLOR;
                            break;

                        case "normal":
                            result.usage = TextureDef.USAGE_NORMAL;
                            break;

                        case "data":
                            result.usage = TextureDef.USAGE_DATA;
                            break;

                        default:
                            throw new IOException("Invalid usage: " + paramValue);
                    }
                    break;

                default:
                    throw new IOException("Invalid texture paramater: " + paramName);
            }
        }
        jsonReader.endObject();

        if (result.name == null) {
            throw new IOException("No texture name specified");
        }

        return result;
    }

    /**
     * Expects exactly three numbers: nextDouble throws if there are fewer, and endArray throws if
     * there are more.
     */
    private static Vector3 readVector3(JsonReader jsonReader) throws IOException {
        Vector3 result = new Vector3();

        jsonReader.beginArray();
        result.x = (float) jsonReader.nextDouble();
        result.y = (float) jsonReader.nextDouble();
        result.z = (float) jsonReader.nextDouble();
        jsonReader.endArray();

        return result;
    }

    public float getAmbient() {
        return ambient;
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public float getDiffuse() {
        return diffuse;
    }

    public URI getGeometryUri() {
        return geometryUri;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect this asset.
     */
    public List<Pair<String, Object>> getMaterialParameters() {
        return materialParameters;
    }

    public URI getMaterialUri() {
        return materialUri;
    }

    public boolean getShadow() {
        return shadow;
    }

    public float getSpecular() {
        return specular;
    }

    public float getSpecularPower() {
        return specularPower;
    }

    public URI getTextureUri() {
        return textureUri;
    }

    /**
     * Neither the stream nor the reader is closed here, so the caller keeps ownership of
     * inputStream. The InputStreamReader uses the default charset. Only the first top-level object
     * is read, and anything after it is ignored.
     */
    public void load(InputStream inputStream) throws IOException {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String objName = jsonReader.nextName();
            if (objName.equals(("renderInfo"))) {
                readRenderInfo(jsonReader);
            } else if (objName.equals("suggestedCollisionShape")) {
                readCollisionGeometry(jsonReader);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Overwrites the four lighting factors whether or not load has run; a later load that contains
     * these keys replaces them again.
     */
    public void setMaterialProperties(float ambient, float diffuse, float specular, float specularPower) {
        this.ambient = ambient;
        this.diffuse = diffuse;
        this.specular = specular;
        this.specularPower = specularPower;
    }

    /**
     * Definition of a texture parameter.
     */
    public static class TextureDef {
        /**
         * Usage value for textures declared with usage "color".
         */
        public static final int USAGE_COLOR = 0;

        /**
         * Usage value for textures declared with usage "data".
         */
        public static final int USAGE_DATA = 2;

        /**
         * Usage value for textures declared with usage "normal".
         */
        public static final int USAGE_NORMAL = 1;

        /** Name of the texture */
        public String name;

        /**
         * How this texture will be used.
         */
        public int usage;
    }
}
