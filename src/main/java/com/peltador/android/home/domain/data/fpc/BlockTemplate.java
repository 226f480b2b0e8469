/*
 * Holds a block template: a required reference and template name, an optional position, suffix and
 * emphasis, and four optional BlockRendition values. Its only logic, resolveTemplate, joins the
 * template with the suffix. Every other method just returns a constructor argument unchanged.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * JsonClass with generateAdapter set tells Moshi to use a dedicated adapter class for this type
 * instead of reflection.
 */
@JsonClass(generateAdapter=true)
public class BlockTemplate {
    private final String reference;
    private final String template;

    private final Integer position;

    private final String suffix;

    private final BlockRendition firstRendition;

    private final BlockRendition secondRendition;

    private final BlockRendition thirdRendition;

    private final BlockRendition fourthRendition;

    private final MediaEmphasis emphasis;

    /**
     * Appends the suffix to the template, treating a null suffix as empty; template "grid" with
     * suffix "-wide" gives "grid-wide", and with a null suffix just "grid".
     */
    public final String resolveTemplate() {
        String template = this.template;
        String suffix = this.suffix;

        if(suffix == null)
            suffix = "";

        return Intrinsics.stringPlus(template, suffix);
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final BlockRendition getFourthRendition() {
        return this.fourthRendition;
    }

    public final BlockRendition getThirdRendition() {
        return this.thirdRendition;
    }

    public BlockTemplate(String reference, String template, Integer position, String suffix, BlockRendition firstRendition, BlockRendition secondRendition, BlockRendition thirdRendition, BlockRendition fourthRendition, MediaEmphasis emphasis) {
        super();
        // Only reference and template are checked; every other argument may be null, including all
        // four renditions.
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(template, "template");

        this.reference = reference;
        this.template = template;
        this.position = position;
        this.suffix = suffix;
        this.firstRendition = firstRendition;
        this.secondRendition = secondRendition;
        this.thirdRendition = thirdRendition;
        this.fourthRendition = fourthRendition;
        this.emphasis = emphasis;
    }

    public final MediaEmphasis getEmphasis() {
        return this.emphasis;
    }

    public final BlockRendition getSecondRendition() {
        return this.secondRendition;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final BlockRendition getFirstRendition() {
        return this.firstRendition;
    }

    public final String getTemplate() {
        return this.template;
    }
}
