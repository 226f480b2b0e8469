package com.peltador.android.feedback

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.peltador.android.R
import unnamed.AppEnvironment
import unnamed.TooltipHelper
import unnamed.FeedbackStatus

/**
 * The feedback screen (menu Feedback, FeedbackLauncher): the reader's email and message, the app
 * and account details the model gathers, and a send button; the model sends the feedback, and the
 * screen closes once it is sent or says it could not be.
 */
class FeedbackActivity : FeedbackActivityBase() {

    /** Set by injection (FeedbackActivityInjector). */
    lateinit var appEnvironment: AppEnvironment

    /** Set by injection (FeedbackActivityInjector). */
    lateinit var tooltipHelper: TooltipHelper

    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this)[FeedbackViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.feedback)
        val email = EditText(this).apply {
            setHint(R.string.feedback_email_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val message = EditText(this).apply {
            setHint(R.string.feedback_message_hint)
            minLines = 5
        }
        val details = TextView(this)
        val send = Button(this).apply { setText(R.string.feedback_send) }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(message)
            addView(details)
            addView(send)
        }
        setContentView(ScrollView(this).apply { addView(content) })

        viewModel.infoLiveData.observe(this) { (_, fields) ->
            details.text = fields.entries.joinToString("\n") { "${it.key}: ${it.value}" }
        }
        viewModel.emailStatusLiveData.observe(this) { status ->
            when (status) {
                is FeedbackStatus.Success -> {
                    snackbarUtil.showMessage(R.string.feedback_sent)
                    finish()
                }
                is FeedbackStatus.Error -> snackbarUtil.showMessage(R.string.feedback_send_failed)
                else -> Unit
            }
            send.isEnabled = status !is FeedbackStatus.Loading
        }
        send.setOnClickListener {
            viewModel.sendEmail(email.text.toString(), message.text.toString(), null, details.text.lines())
        }
        viewModel.retrieveAppInfo()
    }
}
