/*
 * Converts the JSON response of AcceptCommenterAgreementMutation to and from its data classes
 * through three nested adapters. Data handles the acceptCommenterAgreement object,
 * AcceptCommenterAgreement handles its agreement object, and Agreement reads one Boolean. Each
 * fromJson loops on selectName against its RESPONSE_NAMES, keeps the matched value in a local, and
 * leaves the loop once selectName no longer returns 0. A required field still unset then fails
 * through missingField. Each toJson writes the same single name and hands the value to the same
 * inner adapter, so writing mirrors reading.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.AcceptCommenterAgreementMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AcceptCommenterAgreementMutation_ResponseAdapter {
    object Data : Adapter<AcceptCommenterAgreementMutation.Data> {
        /**
         * The index that selectName returns is the position in this list, so index 0 in the when
         * below must stay acceptCommenterAgreement.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "acceptCommenterAgreement"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptCommenterAgreementMutation.Data {
            var _accept_commenter_agreement: AcceptCommenterAgreementMutation.AcceptCommenterAgreement? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the inner adapter so the nested JSON object is opened and closed
                    // around its fields.
                    0 -> _accept_commenter_agreement = AcceptCommenterAgreement.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return AcceptCommenterAgreementMutation.Data(
                acceptCommenterAgreement = _accept_commenter_agreement ?: missingField(reader, "acceptCommenterAgreement")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCommenterAgreementMutation.Data) {
            writer.name("acceptCommenterAgreement")
            AcceptCommenterAgreement.obj().toJson(writer, customScalarAdapters, value.acceptCommenterAgreement)
        }
    }

    object AcceptCommenterAgreement : Adapter<AcceptCommenterAgreementMutation.AcceptCommenterAgreement> {
        val RESPONSE_NAMES: List<String> = listOf(
            "agreement"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptCommenterAgreementMutation.AcceptCommenterAgreement {
            var _agreement: AcceptCommenterAgreementMutation.Agreement? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null here and stores null instead of calling the
                    // Agreement adapter.
                    0 -> _agreement = Agreement.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Unlike the other two levels, agreement is optional: if it is absent or null the
            // result carries null and nothing throws.
            return AcceptCommenterAgreementMutation.AcceptCommenterAgreement(
                agreement = _agreement
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCommenterAgreementMutation.AcceptCommenterAgreement) {
            writer.name("agreement")
            Agreement.obj().nullable().toJson(writer, customScalarAdapters, value.agreement)
        }
    }

    object Agreement : Adapter<AcceptCommenterAgreementMutation.Agreement> {
        val RESPONSE_NAMES: List<String> = listOf(
            "accepted"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptCommenterAgreementMutation.Agreement {
            var _accepted: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return AcceptCommenterAgreementMutation.Agreement(
                accepted = _accepted ?: missingField(reader, "accepted")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCommenterAgreementMutation.Agreement) {
            writer.name("accepted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }
}
