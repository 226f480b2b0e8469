/*
 * Inflates the account benefits layout through view binding, hosts the notifications settings
 * fragment in its container, and closes the screen from either the toolbar's navigation button or
 * the save-and-continue button; the companion factory builds the Intent that opens it.
 */
package com.peltador.android.accountbenefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltador.android.databinding.AccountBenefitsLayoutBinding
import com.peltador.android.features.settings.push.NotificationsFragment
import com.peltador.android.R.id as irh
import com.peltador.android.accountbenefits.BaseAccountBenefitsActivity as iz9

class AccountBenefitsActivity : iz9() {
    private lateinit var binding: AccountBenefitsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountBenefitsLayoutBinding.inflate(layoutInflater)
        val content = binding.root
        setContentView(content)
        binding.accountBenefitsToolbarId.setNavigationOnClickListener {
            finish()
        }

        // The fragment is added only on a fresh start because after a configuration change or
        // process restore the fragment manager recreates the fragment it already held, and adding
        // it again would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(irh.notifications_container, NotificationsFragment())
                .commit()
        }

        binding.saveAndContinue.setOnClickListener {
            finish()
        }

    }

    companion object {
        /** Adds FLAG_ACTIVITY_NEW_TASK, so that any Context can start the screen. */
        fun createIntent(context: Context): Intent =
            Intent(context, AccountBenefitsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
