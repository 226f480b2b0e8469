/*
 * Defines composable lambdas and two sample screens that each show a text's offset above that
 * text. exampleOneContent keeps its own Offset state: ComposablePositionsEffect writes each
 * reported offset through updateOffset, and getOffsetValue reads it back. exampleTwoContent
 * instead reads the offset from LocalComposablePositions under the key "exampleText". Both screens
 * tag their second Text with trackPosition using that same key.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import unnamed.SizeUtils

object ComposableSingletons {
    object ComposablePositionsKt {
        /**
         * Forwards all three arguments to emptyContent, which draws nothing and never calls
         * onViewReady.
         */
        val emptyContentLambda: @Composable (Modifier, SizeUtils?, () -> Unit) -> Unit = { modifier, sizeUtils, onViewReady ->
            emptyContent(modifier, sizeUtils, onViewReady)
        }

        /**
         * Writes through the private setter, and changing the MutableState makes every composable
         * that reads it recompose.
         */
        fun updateOffset(state: MutableState<Offset>, newOffset: Offset){
            setOffsetValue(state,newOffset)
        }

        fun getOffsetValue(state: MutableState<Offset>): Offset{
            return state.value
        }

        private fun setOffsetValue(state: MutableState<Offset>, newOffset: Offset){
            state.value = newOffset
        }
        @Composable
        fun emptyContent(
            modifier: Modifier,
            sizeUtils: SizeUtils?,
            onViewReady: () -> Unit,
        ) {
        }
        val exampleOneLambda: @Composable () -> Unit = { exampleOneContent() }
        val exampleTwoLambda: @Composable () -> Unit = { exampleTwoContent() }

        @Composable
        fun exampleTwoContent() {
            // position is null while no entry exists for "exampleText", so the Text below then
            // shows "Offset: null".
            val position = LocalComposablePositions.current.positions["exampleText"]
            val offset = position?.offset
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(text = "Offset: $offset")

                // This key must match the lookup above, or that lookup never finds an entry.
                Text(
                    text = "This is an example 2", modifier = Modifier.trackPosition(
                        "exampleText"
                    )
                )
            }
        }

        @Composable
        fun exampleOneContent() {
            /* Set an initial value for the offset */
            val offset = remember { mutableStateOf(Offset.Zero) }
            /* Store every reported offset in the state */
            ComposablePositionsEffect { newOffset -> updateOffset(offset, newOffset) }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Reading the state here makes this Text recompose each time updateOffset stores a
                // new offset.
                Text(text = "Offset: ${getOffsetValue(offset)}")

                Text(
                    text = "This is an example 1", modifier = Modifier.trackPosition(
                        "exampleText"
                    )
                )
            }
        }
    }
}
