package com.application.freadom.extensions

/*
 * Branch deep links that share a story, an activity or the fluency test.
 */

/**
 * Makes a Branch link that opens the activities detail path ("activities/detail") with this
 * activity's type and id, and offers it in the share sheet.
 */
fun com.application.freadom.modals.ActivityDeepLinkData.activityDeepLink(context: android.content.Context) {
    val branchObject = io.branch.indexing.BranchUniversalObject()
        .setCanonicalIdentifier("activity/" + activityId)
        .setTitle(activityName ?: "")
        .setContentDescription(activityDescription ?: "")
        .setContentImageUrl(activityImage ?: "")
        .setContentMetadata(
            io.branch.referral.util.ContentMetadata()
                .addCustomMetadata("activity_type", activityType.toString())
                .addCustomMetadata("activity_id", activityId ?: "")
        )
    val linkProperties = io.branch.referral.util.LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "activities/detail")
    branchObject.generateShortUrl(context, linkProperties) { url, error ->
        if (error == null && url != null) {
            val share = android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, (activityName ?: "") + " " + url)
            context.startActivity(android.content.Intent.createChooser(share, activityName))
        }
    }
}

/**
 * Makes a Branch link that opens the story path ("stories") with the story's type and id, as the
 * home reads them, and offers it in the share sheet.
 */
fun prepareDeepLink(storyDetail: com.application.freadom.controller.database.entity.Story.StoryDetail, context: android.content.Context) {
    val branchObject = io.branch.indexing.BranchUniversalObject()
        .setCanonicalIdentifier("story/" + storyDetail.storyId)
        .setTitle(storyDetail.storyName ?: "")
        .setContentDescription(storyDetail.description ?: "")
        .setContentImageUrl(storyDetail.image ?: "")
        .setContentMetadata(
            io.branch.referral.util.ContentMetadata()
                .addCustomMetadata("content_type", storyDetail.storyType ?: "")
                .addCustomMetadata("story_id", storyDetail.storyId)
        )
    val linkProperties = io.branch.referral.util.LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "stories")
    branchObject.generateShortUrl(context, linkProperties) { url, error ->
        if (error == null && url != null) {
            val share = android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, (storyDetail.storyName ?: "") + " " + url)
            context.startActivity(android.content.Intent.createChooser(share, storyDetail.storyName))
        }
    }
}

/**
 * Makes a Branch link that opens the home ("home"), where the fluency test is reached, and offers it in the share
 * sheet.
 */
fun android.content.Context.cmFluencyDeepLink() {
    val title = getString(com.application.freadom.R.string.speaking_olympiad)
    val branchObject = io.branch.indexing.BranchUniversalObject()
        .setCanonicalIdentifier("cm_fluency")
        .setTitle(title)
    val linkProperties = io.branch.referral.util.LinkProperties()
        .setFeature("sharing")
        .addControlParameter("\$deeplink_path", "home")
    branchObject.generateShortUrl(this, linkProperties) { url, error ->
        if (error == null && url != null) {
            val share = android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, "$title $url")
            startActivity(android.content.Intent.createChooser(share, title))
        }
    }
}
