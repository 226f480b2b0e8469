/*
 * Registers page event listeners in a WebView that forward Fides events to a page object named
 * Purr, then notifies the view model.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import android.webkit.WebView
import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel

internal class ScriptInjectedAction(
    private val viewModel: TCFViewModel,
) : (WebView?, String?) -> Unit {
    override fun invoke(webView: WebView?, string: String?) {
        // A null WebView skips injection; the result callback is null, so the script's return
        // value is ignored.
        webView?.evaluateJavascript(
            // language=javascript
            """
(
    function() {
        window.addEventListener(
            'FidesUpdated', (e) => { 
                Purr.onFidesUpdated(e.detail.fides_string, e.detail.extraDetails.consentMethod); 
            }
        ); 
        window.addEventListener(
            'FidesUIChanged', (e) => {
                Purr.onFidesUIChanged(); 
            }
        );
        window.addEventListener(
            'NYTFidesUpdated', (e) => {
                Purr.onFidesElementInteracted(e.detail.data.element.name);
            }
        );
    }
)()
""".trim(), null
        )
        // Called even when the WebView was null.
        viewModel.onScriptInjected()
    }
}
