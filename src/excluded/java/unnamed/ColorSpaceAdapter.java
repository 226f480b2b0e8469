/*
 * Defines a converter contract: toConverter wraps the adapter itself in a ComponentConverter, and
 * convertComponents packs three floats into a long, then extracts one float from it and the
 * originals.
 */
package unnamed;

public interface ColorSpaceAdapter extends BaseSpec {

    @Override
    default ComponentConverter toConverter(ConverterRequest request) {
        return new ComponentConverter(this);
    }

    float extractComponent(long packed, float v1, float v2, float v3);

    long packComponents(float v1, float v2, float v3);

    default float convertComponents(float v1, float v2, float v3) {
        return extractComponent(packComponents(v1, v2, v3), v1, v2, v3);
    }

    float extractComponentAlt(long packed, float v1, float v2, float v3);
}
