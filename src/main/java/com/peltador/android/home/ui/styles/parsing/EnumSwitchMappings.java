/*
 * Lookup tables that map each PredicateType or OperatorJson constant, by ordinal, to a small case
 * number; both are filled once when the class loads.
 */
package com.peltador.android.home.ui.styles.parsing;

public final class EnumSwitchMappings {
    public static final int[] $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType = new int[PredicateType.values().length];
    /**
     * Declared without an initializer and assigned in the static block after the PredicateType
     * table is filled.
     */
    public static final int[] $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson;

    static {
        // Case numbers run 1 to 5 in the order TRUE, COMPARISON, NOT, AND, OR, whatever the enum's
        // own ordinals are.
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType[PredicateType.TRUE.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType[PredicateType.COMPARISON.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType[PredicateType.NOT.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType[PredicateType.AND.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$PredicateType[PredicateType.OR.ordinal()] = 5;
        // Sized by values().length so every constant has a slot, and any constant not set below
        // keeps the default 0; for example, the slot at IS_LESS_THAN.ordinal() holds 3.
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson = new int[OperatorJson.values().length];
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_EQUAL_TO.ordinal()] = 1;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_NOT_EQUAL_TO.ordinal()] = 2;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_LESS_THAN.ordinal()] = 3;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_GREATER_THAN.ordinal()] = 4;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_LESS_THAN_OR_EQUAL_TO.ordinal()] = 5;
        $SwitchMap$com$nytimes$android$home$ui$styles$parsing$OperatorJson[OperatorJson.IS_GREATER_THAN_OR_EQUAL_TO.ordinal()] = 6;
    }
}
