package unnamed

import javax.inject.Inject

/**
 * A singleton the app component hands to the Application (NYTApplicationInjector.injectCommentsRepoSource sets
 * NYTApplication.commentsRepoSource), so the graph builds it while the application starts. No caller in the tree
 * reads a member of it, and none shows what more it holds.
 */
class CommentsRepoSource @Inject constructor()
