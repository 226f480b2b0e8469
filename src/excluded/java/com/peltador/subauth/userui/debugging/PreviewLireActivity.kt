/*
 * A preview activity shows one of three sign-in screens (email-first, login or create account)
 * inside the web container screen, and replaces their actions with a "This is a preview" toast.
 * The companion helpers build an intent that carries a screen-type string and two flags. onCreate
 * reads those extras back, injects subauthConfig, and then composes both the title and the body
 * from the same type string. A missing or unknown type gives an empty title and an empty container
 * body.
 */
package com.peltador.subauth.userui.debugging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.subauth.userui.ui.screens.SetupCreateNewAccount
import com.peltador.subauth.userui.ui.screens.SetupEmailFirst
import com.peltador.subauth.userui.ui.screens.SetupLoginScreen
import com.peltador.subauth.userui.ui.screens.SetupSubauthWebContainerScreen
import unnamed.SubauthConfig
import unnamed.SubauthUserUIInjector
import unnamed.l47

class PreviewLireActivity : AppCompatActivity() {
    /**
     * The lambda returns Unit so it can be passed directly as onGoogleContinue and
     * onAppleContinue.
     */
    val previewMessage = {
        Toast.makeText(this@PreviewLireActivity, "This is a preview", Toast.LENGTH_SHORT).show()
        Unit
    }

    /**
     * This is set by inject in onCreate and read inside setContent, so composing before injection
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var subauthConfig: SubauthConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before setContent, because both the title and the container read
        // subauthConfig.
        SubauthUserUIInjector.sdk?.inject(this)

        val type = intent.getStringExtra("ScreenType")
        // Both flags default to true, matching the defaults in launchScreen, so a missing extra
        // behaves the same as a helper call that omits it.
        val showCaliforniaNotices: Boolean = intent.getBooleanExtra("ShowCaliforniaNotices", true)
        val showOfferCheckBox: Boolean = intent.getBooleanExtra("ShowOfferCheckBox", true)
        setContent {
            // For example, "login" gives subauthConfig.loginTitle(), while null or "other" falls
            // through to "".
            val title: String = when (type) {
                "main" -> subauthConfig.mainTitle()
                "login" -> subauthConfig.loginTitle()
                "createAccount" -> subauthConfig.createAccountTitle()
                else -> ""
            }

            // onBackAction finishes the activity and calls overridePendingTransition(0, 0), so it
            // closes without a transition animation.
            SetupSubauthWebContainerScreen(
                title,
                false,
                showCaliforniaNotices,
                true,
                subauthConfig = subauthConfig,
                onBackAction = {
                    finish()
                    overridePendingTransition(0, 0)
                },
                onReceiveResponseError = { _, _ -> }
            ) {
                // This when has no else branch, so a type that is not recognised renders nothing
                // inside the container.
                when (type) {
                    "main" -> SetupEmailFirst(
                        onEmailContinue = {
                            previewMessage()
                        },
                        onGoogleContinue = previewMessage,
                        onAppleContinue = previewMessage
                    )
                    "login" -> SetupLoginScreen(
                        "preview.user@mail.example",
                        onLoginCompleted = { userName, _ ->
                            l47.y("SUBAUTH").k("Logging in as $userName")
                            previewMessage()
                        },
                        onReceiveResponseError = { _, _ -> }
                    )
                    "createAccount" -> SetupCreateNewAccount(
                        "preview.user@mail.example",
                        onCreateAccountCompleted = { userName, _, _ ->
                            l47.y("SUBAUTH")
                                .k("Create Account with as $userName")
                            previewMessage()
                        },
                        onReceiveResponseError = { _, _ -> },
                        showOfferCheckBox = showOfferCheckBox
                    )
                }
            }
        }
    }

    companion object {

        /**
         * This is private, so callers go through the three open helpers. Each helper passes a
         * fixed type string that onCreate matches on.
         */
        private fun launchScreen(
            context: Context,
            type: String?,
            showCaliforniaNotices: Boolean = true,
            showOfferCheckBox: Boolean = true
        ) {
            val intent = Intent(context, PreviewLireActivity::class.java).apply {
                putExtra("ScreenType", type)
                putExtra("ShowCaliforniaNotices", showCaliforniaNotices)
                putExtra("ShowOfferCheckBox", showOfferCheckBox)
            }
            context.startActivity(intent)
        }

        /**
         * showOfferCheckBox is left at its default of true here. Only openCreateAccount passes it,
         * because only SetupCreateNewAccount receives it.
         */
        fun openMain(context: Context, showCaliforniaNotices: Boolean) {
            launchScreen(context, "main", showCaliforniaNotices)
        }

        fun openLogin(context: Context, showCaliforniaNotices: Boolean) {
            launchScreen(context, "login", showCaliforniaNotices)
        }

        fun openCreateAccount(
            context: Context,
            showCaliforniaNotices: Boolean,
            showOfferCheckBox: Boolean
        ) {
            launchScreen(context, "createAccount", showCaliforniaNotices, showOfferCheckBox)
        }
    }
}
