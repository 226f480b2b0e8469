/*
 * Runs a SafetyNet device attestation in the background and reports every outcome as a Throwable
 * through the injected reporter. run launches a coroutine that reads the clock, asks shouldRun
 * whether to proceed, then sends a fresh nonce with this object as both success and failure
 * listener. SharedPreferences hold a done flag that stops all later runs and a last-run time that
 * spaces out attempts. API failures leave the flag unset, so they are retried once the cooldown
 * passes.
 */
package com.peltador.android.safetynet

import android.content.SharedPreferences
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.nimbusds.jose.JWSObject
import java.nio.ByteBuffer
import java.text.ParseException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.v0
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import unnamed.ErrorReporter

/**
 * 'Experiment' that queries Google Play Services to check whether the device this app is running on is an authentic,
 * Google Play enabled android device, and reports the outcome.
 */
class AttestationExperiment(
    private val aaiClient: AttestationClient,
    private val sharedPreferences: SharedPreferences,
    val timeInSecondsProvider: () -> Long = { Instant.now().L() },
    private val reporter: (Throwable) -> Unit = ErrorReporter::report,
    private val jwsParser: (String) -> JWSObject = JWSObject::parse,
    private val coroutineScope: CoroutineScope = CoroutineScope(v0.a())
) : OnSuccessListener<SafetyNetApi.AttestationResponse>, OnFailureListener {

    class Fail(msg: String, e: Throwable) : Throwable(msg, e)

    class FailJsonParse(msg: String) : Throwable(msg)

    // Success is a Throwable only so it can travel through the same reporter as the failures.
    class Success(msg: String) : Throwable(msg)

    class FailInsufficientGMS(gmsVersion: Int) : Throwable("GMS Version $gmsVersion")

    private fun markDone() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHARED_PREFS_KEY_DONE, true)
        editor.apply()
    }

    private fun saveLastRunTime(timeInSeconds: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(SHARED_PREFS_KEY_LAST_RUN_TIME, timeInSeconds)
        editor.apply()
    }

    private fun getLastRunTime() = sharedPreferences.getLong(SHARED_PREFS_KEY_LAST_RUN_TIME, 0)

    // A stored time of 0 means no run was recorded, so there is no cooldown; otherwise the elapsed
    // value, e.g. 1500 - 1000 = 500, becomes a Duration and is compared with the threshold.
    private fun isWithinCooldown(timeInSeconds: Long) =
        getLastRunTime() > 0 && Duration.E(timeInSeconds - getLastRunTime()) < Duration.z(1)

    private fun isDone() = sharedPreferences.getBoolean(SHARED_PREFS_KEY_DONE, false)

    // Eight bytes: the random low 64 bits of a UUID plus the timestamp, where the Long sum wraps
    // on overflow.
    private fun generateNonce(timeInSeconds: Long): ByteArray =
        ByteBuffer.allocate(8).putLong(UUID.randomUUID().leastSignificantBits + timeInSeconds).array()

    // The done flag is checked first, so insufficient GMS is reported once; the run time is saved
    // only when attestation will go ahead, before any result.
    private fun shouldRun(timeInSeconds: Long) : Boolean {
        return when {
            isDone() -> {
                false
            }

            !aaiClient.hasSufficientGmsVersion() -> {
                reporter(
                    FailInsufficientGMS(aaiClient.gmsVersion())
                )
                markDone()
                false
            }

            isWithinCooldown(timeInSeconds) -> {
                false
            }
            else -> {
                saveLastRunTime(timeInSeconds)
                true
            }
        }
    }

    fun run() {
        coroutineScope.launch {
            val timeInSeconds = timeInSecondsProvider()
            // If attest returns null, no listener is attached and nothing is reported, yet the run
            // time is already saved.
            if (shouldRun(timeInSeconds)) {
                val nonce = generateNonce(timeInSeconds)

                // Call the SafetyNet API asynchronously
                aaiClient.attest(nonce)
                    ?.addOnSuccessListener(this@AttestationExperiment)
                    ?.addOnFailureListener(this@AttestationExperiment)
            }
        }
    }

    override fun onFailure(e: Exception) {
        if (e is ApiException) {
            reporter(Fail("API exception: ${e.statusCode}", e))
        } else {
            reporter(Fail("Error: ${e.message}", e))
        }
    }

    override fun onSuccess(response: SafetyNetApi.AttestationResponse) {
        try {
            val jwsObject = jwsParser(response.jwsResult)
            val jobject = jwsObject.payload.toJSONObject()

            // toJSONObject gives null when the payload is not a JSON object; the raw payload text
            // is reported instead.
            if (jobject == null) {
                reporter(FailJsonParse(jwsObject.payload.toString()))
            } else {
                val value = "Success ctsProfileMatch=${jobject["ctsProfileMatch"]}; basicIntegrity=${jobject["basicIntegrity"]}"
                reporter(Success(value))
            }
        } catch (jpe: ParseException) {
            reporter(Fail("Success, but Parse Exception from jwsParser", jpe))
        }
        // Reached after every parse outcome, so even an unparseable payload ends the experiment.
        markDone()
    }

    private companion object {
        const val SHARED_PREFS_KEY_DONE = "AttTestDone"
        const val SHARED_PREFS_KEY_LAST_RUN_TIME = "AttTestLastRunTime"
    }
}
