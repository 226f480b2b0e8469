/*
 * Base class for gateways shown as a plain dialog, with the same contract as the bottom-sheet
 * base. show adds the fragment and returns the debounced stream. Subclasses emit into
 * actionSubject and keep their subscriptions in disposables, which cancel and dismiss clear.
 */
package com.peltador.android.messaging.gateway

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class DialogGateway : DialogFragment(), Gateway {

    protected val actionSubject: PublishSubject<Gateway.Action> = PublishSubject.create()

    protected val disposables = CompositeDisposable()

    /** The gateway's action stream, for the observers of its buttons to emit into. */
    fun actions(): PublishSubject<Gateway.Action> = actionSubject

    override fun show (fragmentManager: FragmentManager): Observable<Gateway.Action> {
        // The fragment tag is the name of the gateway's type.
        show (fragmentManager, this.type.name)
        // Debounced so rapid repeated actions reach subscribers only once
        return actionSubject
            .hide()
            .debounce(300L, TimeUnit.MILLISECONDS)
    }

    override fun onCancel(dialog: DialogInterface) {
        // For example, two actions 100 ms apart reach subscribers as only the second one, 300 ms
        // after it.
        actionSubject.onNext(Gateway.Action.Cancel)
        disposables.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), theme).apply { setCanceledOnTouchOutside(false) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.clear()
    }

    override fun remove() {
        // The isAdded guard makes remove do nothing on a gateway that is not attached.
        if(isAdded) dismiss()
    }
}
