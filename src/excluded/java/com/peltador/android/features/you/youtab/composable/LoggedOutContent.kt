/*
 * Renders the signed-out You tab: an auth button row at the top, then a scrollable hero image with
 * a panel faded over it that lists interests, saves and history, followed by a log-in button and a
 * create-account link. Each user action is first reported to YouScreenViewModel. The two login
 * actions then start the view model's login manager in a coroutine tied to this composition. The
 * collected userState only decides which tracking call the auth button makes. A one-time effect
 * reports that the content was shown.
 */
package com.peltador.android.features.you.youtab.composable

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.peltador.android.features.you.youtab.YouScreenViewModel
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.AuthButton
import unnamed.Dimensions
import unnamed.History
import unnamed.Interests
import unnamed.R
import unnamed.TextStyles
import unnamed.currentActivity
import unnamed.horizontalPadding
import unnamed.rememberWindowSizeClass

@Composable
fun LoggedOutContent(
    viewModel: YouScreenViewModel,
    modifier: Modifier = Modifier,
) {
    val activity = currentActivity()
    // windowSizeClass stays null when no activity is available. The top row hands that null
    // straight to horizontalPadding, while the panel below swaps in a fixed 16.dp.
    val windowSizeClass = if (activity == null) null else rememberWindowSizeClass(activity)
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once each time this content enters composition and not on
    // recompositions; leaving and coming back reports again.
    LaunchedEffect(Unit) { viewModel.onLoggedOutContentShown() }
    // The click is tracked before login starts. launchLogin runs in rememberCoroutineScope, so
    // that coroutine is cancelled if this composable leaves composition.
    fun launchSignIn() {
        viewModel.onLoginClicked()
        coroutineScope.launch {
            viewModel.loginManager().launchLogin(activity as AppCompatActivity)
        }
    }
    // Differs from launchSignIn only in the tracking call; both open the same login flow with the
    // same activity.
    fun launchCreateAccount() {
        viewModel.onCreateAccountClicked()
        coroutineScope.launch {
            viewModel.loginManager().launchLogin(activity as AppCompatActivity)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.End
    ) {
        // Collected inside the Column, so a new user value recomposes this column and the next
        // auth click reads the latest state.
        val userState by viewModel.userState.collectAsState()

        // With a null activity nothing happens at all, not even tracking. Otherwise the tracking
        // call depends on userState: trackAuthClickWithoutUser when it is null, trackAuthClick
        // when it is not. launchAuth then receives the non-null activity.
        fun onAuthButtonClicked() {
            activity?.let {
                if (userState == null) {
                    viewModel.trackAuthClickWithoutUser()
                } else {
                    viewModel.trackAuthClick()
                }
                viewModel.launchAuth(it)
            }
        }
        Spacer(Modifier.height(Dimensions.topSpacing))
        Row(modifier = Modifier.padding(horizontal = horizontalPadding(windowSizeClass))) {
            AuthButton(onClick = { onAuthButtonClicked() })
        }
        // The Box is as tall as the taller of the hero image and the panel, and the whole Box
        // scrolls. The image is pinned to the top and the panel to the bottom, so the panel's
        // gradient strip lies over whatever part of the image it reaches.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Image(
                painter = painterResource(R.drawable.you_regiwall_hero),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fades the hero image into the content background
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color.Transparent, AppTheme.colors.background)
                            )
                        )
                )
                // The solid background here continues the gradient's end colour, so the text never
                // sits on the image.
                Column(
                    modifier = Modifier
                        .background(AppTheme.colors.background)
                        .padding(
                            horizontal = if (windowSizeClass != null) {
                                horizontalPadding(windowSizeClass)
                            } else {
                                16.dp
                            }
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = stringResource(R.string.logged_out_prompt),
                        color = AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = TextStyles.body.copy(fontWeight = FontWeight.SemiBold)
                    )
                    Spacer(Modifier.height(18.dp))
                    // Three icon-and-text rows, 16.dp apart, with 10.dp between each icon and its
                    // text. The icons pass a null description because the text beside each one
                    // carries the meaning.
                    Column {
                        Row {
                            Icon(Icons.Default.Interests, null, tint = AppTheme.colors.textSecondary)
                            Spacer(Modifier.width(10.dp))

                            Text(
                                text = stringResource(id = R.string.logged_out_interests),
                                color = AppTheme.colors.textSecondary,
                                style = TextStyles.body
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        Row {
                            Icon(painterResource(R.drawable.ic_save), null, tint = AppTheme.colors.textSecondary)
                            Spacer(Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.logged_out_saves),
                                color = AppTheme.colors.textSecondary,
                                style = TextStyles.body
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        Row {
                            Icon(Icons.Default.History, null, tint = AppTheme.colors.textSecondary)
                            Spacer(Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.logged_out_history),
                                color = AppTheme.colors.textSecondary,
                                style = TextStyles.body
                            )
                        }
                    }

                    // The padding comes after fillMaxWidth in the modifier chain, so the 21.dp
                    // above and 24.dp below act as space around the outlined border rather than
                    // inside it.
                    OutlinedButton(
                        onClick = { launchSignIn() },
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = 21.dp, bottom = 24.dp),
                        border = BorderStroke(1.dp, AppTheme.colors.border)
                    ) {
                        Text(stringResource(R.string.log_in))
                    }
                    // The two styled spans are appended back to back, with no separator added
                    // here. The clickable modifier covers the whole line, so tapping the
                    // regular-weight part also starts account creation.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(AppTheme.typography.caption.toSpanStyle()) {
                                append(stringResource(id = R.string.dont_have_an_account))
                            }
                            withStyle(
                                AppTheme.typography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()
                            ) {
                                append(stringResource(R.string.create_one))
                            }
                        },
                        modifier = Modifier.clickable {
                            launchCreateAccount()
                        }
                    )
                    // Keeps 40.dp of empty space below the link at the end of the scrolled
                    // content.
                    Spacer(Modifier.height(40.dp))
                }
            }
        }
    }
}
