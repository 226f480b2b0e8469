/*
 * Carries a push-click message through an Intent as string extras: toIntent writes each field
 * under a fixed key and fromIntent reads the same eleven keys back, giving a round trip. The
 * category is the one field that changes form, travelling as its enum name.
 */
package unnamed

import android.content.Intent

import com.peltador.android.internal.pushmessaging.interactions.api.PushTopicCategory

object PushClickIntents {
    /**
     * Each absent extra comes back as null, so an intent never written by toIntent yields a
     * message whose fields are all null.
     */
    @JvmStatic
    fun fromIntent(intent: Intent): PushClickMessage {
        // A stored category name that no PushTopicCategory entry has, such as one renamed after
        // the intent was built, becomes null rather than an error.
        return PushClickMessage(
            campaignId = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.CAMPAIGN_ID"),
            batchSendId = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.BATCH_SEND_ID"),
            title = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.TITLE"),
            body = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.BODY"),
            topicTag = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.TOPIC_TAG"),
            topicTitle = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.TOPIC_TITLE"),
            category = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.CATEGORY")?.let { name ->
                PushTopicCategory.entries.find { category -> category.name == name }
            },
            categoryDetail = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.CATEGORY_DETAIL"),
            destinationUrl = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.DESTINATION_URL"),
            destinationUri = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.DESTINATION_URI"),
            imageUrl = intent.getStringExtra("com.peltador.android.internal.pushmessaging.click.IMAGE_URL"),
        )
    }

    /**
     * Mutates the given intent and returns that same instance; null fields are still put, so they
     * read back as null.
     */
    @JvmStatic
    fun toIntent(intent: Intent, message: PushClickMessage): Intent {
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.CAMPAIGN_ID", message.campaignId)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.BATCH_SEND_ID", message.batchSendId)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.TITLE", message.title)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.BODY", message.body)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.TOPIC_TAG", message.topicTag)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.TOPIC_TITLE", message.topicTitle)
        // Stored by enum name, which fromIntent looks up; the key strings here and in fromIntent
        // must stay identical or the field is lost.
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.CATEGORY", message.category?.name)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.CATEGORY_DETAIL", message.categoryDetail)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.DESTINATION_URL", message.destinationUrl)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.DESTINATION_URI", message.destinationUri)
        intent.putExtra("com.peltador.android.internal.pushmessaging.click.IMAGE_URL", message.imageUrl)
        return intent
    }
}
