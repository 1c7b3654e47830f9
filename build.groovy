// Build script run by gmavenplus at generate-sources: puts the AARs' classes on the class paths, makes R
// with Debian's aapt from the app's and the AARs' resources, and picks the sources that are built.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

// First-commit files that do not compile yet, each with what it waits for. Later issues empty this list.
def leftOut = [
    'src/main/java/androidx/databinding/DataBinderMapperImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/BackgroundBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/BannerSectionBinding.java  waits: imports left-out com.xt.reader.qz.models.SectionData',
    'src/main/java/app/binding/BlurPagerBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/BookDetailBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/BookDetailBindingImpl.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/BookShelfRecommendBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterBottomBarBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterBuyBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/ChapterItemBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBinding2.java  waits: cannot find symbol',
    'src/main/java/app/binding/ChapterItemBinding3.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBinding4.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBinding5.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBindingImpl.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBindingImpl2.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ChapterItemBindingImpl3.java  waits: cannot find symbol',
    'src/main/java/app/binding/ChooseItemBinding2.java  waits: cannot find symbol',
    'src/main/java/app/binding/ChooseNumItemBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/ChooseNumItemBinding2.java  waits: cannot find symbol',
    'src/main/java/app/binding/CommentDetailBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/CommentEditBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/CommentItemBinding3.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/CommentListBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/CommentRatingBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/CouponBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/DetailPlayerBinding.java  waits: imports left-out com.xt.reader.qz.ui.main.player.DetailPlayerView',
    'src/main/java/app/binding/EditContentBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/EditTextBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/FansRankingActivityBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/FansRankingBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/FeedbackBinding.java  waits: imports left-out com.xt.reader.qz.models.Feedback',
    'src/main/java/app/binding/FeedbackBinding2.java  waits: imports left-out com.xt.reader.qz.models.Feedback',
    'src/main/java/app/binding/FeedbackBinding3.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity',
    'src/main/java/app/binding/FeedbackMeBinding.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity',
    'src/main/java/app/binding/FeedbackRepliesBinding.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity',
    'src/main/java/app/binding/FeedbackReplyBinding.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity',
    'src/main/java/app/binding/FragmentHomeBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/HighMarkStoryBinding.java  waits: imports left-out com.xt.reader.qz.utils.SignUtils',
    'src/main/java/app/binding/IndexPageBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoriesBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/IndexStoryBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding3.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding4.java  waits: cannot find symbol',
    'src/main/java/app/binding/IndexStoryBinding5.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding6.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding7.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding8.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryBinding9.java  waits: cannot find symbol',
    'src/main/java/app/binding/IndexStoryCoverBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryCoverBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding3.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding4.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding5.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding6.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBinding7.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/IndexStoryItemBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/OrderHistoryBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/PlayerControlsBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/PlayerViewBinding.java  waits: imports left-out com.xt.reader.qz.ui.main.player.PlayerView',
    'src/main/java/app/binding/PlayerViewBinding2.java  waits: imports left-out com.xt.reader.qz.ui.main.player.PlayerView',
    'src/main/java/app/binding/PlayerViewBindingImpl.java  waits: imports left-out com.xt.reader.qz.ui.main.player.DetailPlayerView',
    'src/main/java/app/binding/PotentialGoodBookBinding.java  waits: imports left-out com.xt.reader.qz.models.SectionData',
    'src/main/java/app/binding/ProductDetailBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/QuestionsBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/ReadHistoryItemBinding.java  waits: imports left-out com.xt.reader.qz.models.ReadHistory',
    'src/main/java/app/binding/ReadHistoryItemBinding2.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/ReadSettingsBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/ReaderActivityBinding.java  waits: imports left-out com.xt.reader.qz.widgets.readerWidget.ReaderView',
    'src/main/java/app/binding/ReaderPageBinding.java  waits: imports left-out com.xt.reader.qz.widgets.readerWidget.ReaderView',
    'src/main/java/app/binding/ReaderSettingsBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/RecommendItemBinding.java  waits: imports left-out com.xt.reader.qz.models.BookShelfRecommendStory',
    'src/main/java/app/binding/SearchBookBinding.java  waits: imports left-out com.xt.reader.qz.viewModels.SearchBookActivityViewModel',
    'src/main/java/app/binding/SearchBookBindingImpl.java  waits: imports left-out com.xt.reader.qz.viewModels.SearchBookActivityViewModel',
    'src/main/java/app/binding/SectionBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/SectionBindingBase.java  waits: imports left-out com.xt.reader.qz.models.SectionData',
    'src/main/java/app/binding/SectionHeaderBinding2.java  waits: imports left-out com.xt.reader.qz.utils.SignUtils',
    'src/main/java/app/binding/SectionListBinding.java  waits: imports left-out com.xt.reader.qz.utils.SignUtils',
    'src/main/java/app/binding/SectionTitleBinding.java  waits: imports left-out com.xt.reader.qz.models.SectionData',
    'src/main/java/app/binding/SectionTypeBinding.java  waits: imports left-out com.xt.reader.qz.models.SectionData',
    'src/main/java/app/binding/ShelfPageBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/ShelfPageBindingBase.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryAvatarBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryCardBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryCardBinding2.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryCardBinding3.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryCoverBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryCoverBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryCoverBindingImpl.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryCoverItemBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/StoryDetailBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryDetailBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryDetailBinding3.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryDetailBinding4.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryDetailBinding5.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryHeaderBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryItemBinding10.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding2.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryItemBinding3.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding4.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding5.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding6.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding7.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryItemBinding8.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/StoryItemBinding9.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryListBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/binding/StoryRankBindingImpl.java  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/app/binding/ThemeChoiceItemBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/ToolbarContentBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/ToolbarLogoBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/UserCenterBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/UserInfoBinding.java  waits: cannot find symbol',
    'src/main/java/app/binding/UserProfileBindingImpl.java  waits: cannot find symbol',
    'src/main/java/app/binding/VideoListItemBinding.java  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/app/support/AlternativeBillingCallable.java  waits: cannot find symbol',
    'src/main/java/app/support/AlternativeBillingRunnable.java  waits: cannot find symbol',
    'src/main/java/app/support/ArithmeticUtils.java  waits: cannot find symbol',
    'src/main/java/app/support/BillingAsyncCallable.java  waits: cannot find symbol',
    'src/main/java/app/support/BillingAsyncRunnable.java  waits: cannot find symbol',
    'src/main/java/app/support/BillingCallbackTask.java  waits: cannot find symbol',
    'src/main/java/app/support/BillingLogFactory.java  waits: package com.google.android.gms.internal.play_billing does not exist',
    'src/main/java/app/support/BillingRunnable.java  waits: package com.google.android.gms.internal.play_billing does not exist',
    'src/main/java/app/support/BuyIntentCallable.java  waits: cannot find symbol',
    'src/main/java/app/support/ComponentHelper.java  waits: package com.github.ybq.android.spinkit.sprite does not exist',
    'src/main/java/app/support/ConsumeOrEventRunnable.java  waits: cannot find symbol',
    'src/main/java/app/support/CryptoCodecUtil.java  waits: cannot find symbol',
    'src/main/java/app/support/CryptoUtils.java  waits: package com.google.android.gms.internal.firebase_auth_api does not exist',
    'src/main/java/app/support/DeferredTask.java  waits: cannot find symbol',
    'src/main/java/app/support/DispatchRunnable.java  waits: cannot find symbol',
    'src/main/java/app/support/ExternalLambdaHolder.java  waits: cannot find symbol',
    'src/main/java/app/support/ExternalOfferResultCallback.java  waits: cannot find symbol',
    'src/main/java/app/support/ExternalOfferRunnable.java  waits: cannot find symbol',
    'src/main/java/app/support/FieldArithmetic.java  waits: cannot find symbol',
    'src/main/java/app/support/LibraryVersionCallable.java  waits: cannot find symbol',
    'src/main/java/app/support/MultiTaskRunnable.java  waits: package com.google.android.gms.internal.firebase_auth_api does not exist',
    'src/main/java/app/support/ProxyActivityResultCallback.java  waits: cannot find symbol',
    'src/main/java/app/support/TaskDispatcher.java  waits: cannot find symbol',
    'src/main/java/com/belrimex/library/base/BaseActivity.kt  waits: Unresolved reference EasyDialog.',
    'src/main/java/com/belrimex/library/base/BaseDialogFragment.kt  waits: Unresolved reference EasyDialog.',
    'src/main/java/com/belrimex/library/base/BaseFragment.kt  waits: Unresolved reference EasyDialog.',
    'src/main/java/com/belrimex/library/base/EasyDialog.kt  waits: Only safe (?.) or non-null asserted (!!.) calls are allowed on a nullable receiver of type',
    'src/main/java/com/xt/reader/qz/App.kt  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/qz/DataBinderMapperImpl.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/common/Api.kt  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/com/xt/reader/qz/common/MyHttpRequestManager.kt  waits: Unresolved reference LoginDialog.',
    'src/main/java/com/xt/reader/qz/common/SPStorage.kt  waits: Cannot access class IndexStory. Check your module classpath for missing or conflicting d',
    'src/main/java/com/xt/reader/qz/database/AppDatabase.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/database/BookStoryDao.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/database/BookStoryNewDao.kt  waits: imports left-out com.xt.reader.qz.models.StoryNew',
    'src/main/java/com/xt/reader/qz/database/BookStoryNewDao_Impl.java  waits: imports left-out com.xt.reader.qz.models.StoryNew',
    'src/main/java/com/xt/reader/qz/database/ChapterDao.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/database/ChapterDao_Impl.java  waits: package com.xt.reader.qz.models.Story does not exist',
    'src/main/java/com/xt/reader/qz/database/DataBaseTypeConverts.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/dialog/BuyCatalogsDialog.kt  waits: No parameter with name empty found.',
    'src/main/java/com/xt/reader/qz/dialog/BuyWholeBookDialog.kt  waits: This type has a constructor, so it must be initialized here.',
    'src/main/java/com/xt/reader/qz/dialog/DialogSwitchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/qz/dialog/DialogsBox.kt  waits: Argument type mismatch: actual type is Context, but String? was expected.',
    'src/main/java/com/xt/reader/qz/dialog/EnableNotificationDialog.kt  waits: imports left-out com.belrimex.library.base.BaseDialogFragment',
    'src/main/java/com/xt/reader/qz/dialog/RewardDialog.kt  waits: No parameter with name name found.',
    'src/main/java/com/xt/reader/qz/models/BookShelfRecommendStory.kt  waits: Unresolved reference Story.',
    'src/main/java/com/xt/reader/qz/models/ChannelRes.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/models/ChapterExKt.kt  waits: No value passed for parameter content.',
    'src/main/java/com/xt/reader/qz/models/DispatchAction1.java  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/qz/models/Feedback.kt  waits: Unresolved reference formatDate.',
    'src/main/java/com/xt/reader/qz/models/IndexStory.java  waits: imports left-out com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity',
    'src/main/java/com/xt/reader/qz/models/LoginDispatchAction1.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/qz/models/ReadHistory.kt  waits: Unresolved reference Story.',
    'src/main/java/com/xt/reader/qz/models/ReaderDispatchAction1.java  waits: imports left-out com.xt.reader.qz.viewModels.ReaderViewModel',
    'src/main/java/com/xt/reader/qz/models/ReaderErrorAction1.java  waits: imports left-out com.xt.reader.qz.viewModels.ReaderViewModel',
    'src/main/java/com/xt/reader/qz/models/SectionData.kt  waits: Unresolved reference IndexStory.',
    'src/main/java/com/xt/reader/qz/models/Story.java  waits: imports left-out com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity',
    'src/main/java/com/xt/reader/qz/models/StoryNew.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/services/MyFirebaseMessagingService.kt  waits: Unresolved reference BookDetailActivity.',
    'src/main/java/com/xt/reader/qz/services/ServiceDispatchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.ReaderViewModel',
    'src/main/java/com/xt/reader/qz/ui/BsActivity.kt  waits: Unresolved reference LoginDialog.',
    'src/main/java/com/xt/reader/qz/ui/FragmentChooseLanguage.kt  waits: Unresolved reference IntroActivity.',
    'src/main/java/com/xt/reader/qz/ui/FragmentChooseSex.kt  waits: Unresolved reference IntroActivity.',
    'src/main/java/com/xt/reader/qz/ui/FragmentSplashLogin.kt  waits: imports left-out com.xt.reader.qz.viewModels.LoginViewModel',
    'src/main/java/com/xt/reader/qz/ui/IntroActivity.kt  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/qz/ui/LoginActivity.kt  waits: imports left-out com.xt.reader.qz.viewModels.LoginViewModel',
    'src/main/java/com/xt/reader/qz/ui/MyClickableSpan.kt  waits: Argument type mismatch: actual type is Context, but Intent! was expected.',
    'src/main/java/com/xt/reader/qz/ui/SplashActivity.kt  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/qz/ui/UiDispatchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.SignInFragmentViewModel',
    'src/main/java/com/xt/reader/qz/ui/WebViewActivity.kt  waits: Unresolved reference BsActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/MainActivity.kt  waits: Unresolved reference LoginDialog.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/BookCommentsActivity.kt  waits: Unresolved reference setCallBack.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/BookDetailListObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.home.IndexStoriesListActivity',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/BookDetailObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.home.HomeFragment',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/BookDetailPlayerObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.home.ListPlayerFragment',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/BookDetailSearchObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.home.SearchBookActivity',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/CatalogsActivity.kt  waits: Class CatalogsActivity is not abstract and does not implement abstract base class member',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/ChooseBookChapterForBuyActivity.kt  waits: Unresolved reference checked.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/FansRankActivity.kt  waits: Class FansRankActivity is not abstract and does not implement abstract base class member',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/SubCommentsActivity.kt  waits: Unresolved reference setCallBack.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/WriteBookCommentActivity.kt  waits: imports left-out com.belrimex.library.base.EasyDialog',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/AddToShelfAction.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/AddToShelfDialogClick.kt  waits: imports left-out com.belrimex.library.base.EasyDialog',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/AddToShelfResponseHandler.kt  waits: Unresolved reference ReadActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ApplyLoadedStory.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/BookPurchaseCallback.kt  waits: Cannot access field paid: Boolean: it is private in com/xt/reader/qz/models/Story.Chapt',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/BookPurchaseFragment.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ChapterIndexChangedCallback.kt  waits: Cannot access field paid: Boolean: it is private in com/xt/reader/qz/models/Story.Chapt',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/LoadNextCallback.kt  waits: Unresolved reference showPrevious.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ObtainIntentChapterCallback.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/PersistStory.kt  waits: imports left-out com.xt.reader.qz.database.AppDatabase',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ReadActivity.kt  waits: Unresolved reference support.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ReadActivityObserver.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ReaderViewSettings.kt  waits: No parameter with name sysIsNight found.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ReaderViewToolsFragment.kt  waits: Unresolved reference getApp.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ReloadStoredChapter.kt  waits: Unresolved reference ReadActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/bookDetail/reader/ShowSubsetDialogCallback.kt  waits: Unresolved reference pauseTimer.',
    'src/main/java/com/xt/reader/qz/ui/main/bookShelf/BookShelfObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.pay.RechargeActivity',
    'src/main/java/com/xt/reader/qz/ui/main/bookShelf/BookShelfVipObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity',
    'src/main/java/com/xt/reader/qz/ui/main/bookShelf/PageBookShelfFragment.kt  waits: Unresolved reference BookDetailActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/home/HomeFragment.kt  waits: Unresolved reference BookDetailActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/home/HomeFragmentQz.kt  waits: Class HomeFragmentQz is not abstract and does not implement abstract base class member:',
    'src/main/java/com/xt/reader/qz/ui/main/home/HomeStoryObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.player.PlayerMenuDialog',
    'src/main/java/com/xt/reader/qz/ui/main/home/IndexStoriesListActivity.kt  waits: Class IndexStoriesListActivity is not abstract and does not implement abstract base clas',
    'src/main/java/com/xt/reader/qz/ui/main/home/ListPlayerFragment.kt  waits: imports left-out com.xt.reader.qz.ui.main.player.PlayerViewFragment',
    'src/main/java/com/xt/reader/qz/ui/main/home/SearchBookActivity.kt  waits: This type has a constructor, so it must be initialized here.',
    'src/main/java/com/xt/reader/qz/ui/main/home/SectionFragment.kt  waits: Unresolved reference setOnClick.',
    'src/main/java/com/xt/reader/qz/ui/main/home/SectionObserver.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/ui/main/mine/ChapterOrderHistoryActivity.kt  waits: This type has a constructor, so it must be initialized here.',
    'src/main/java/com/xt/reader/qz/ui/main/mine/CouponListFragment.kt  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/qz/ui/main/mine/FeedBackCenter.kt  waits: imports left-out com.xt.reader.qz.ui.BsActivity',
    'src/main/java/com/xt/reader/qz/ui/main/mine/FeedbackListObserver.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/ui/main/mine/FeedbackRepliesActivity.kt  waits: imports left-out com.xt.reader.qz.ui.BsActivity',
    'src/main/java/com/xt/reader/qz/ui/main/mine/MineFeedbackObserver.java  waits: imports left-out com.xt.reader.qz.ui.main.player.RechargeDialog',
    'src/main/java/com/xt/reader/qz/ui/main/mine/MyCouponsActivity.kt  waits: Function invocation isExpire() expected.',
    'src/main/java/com/xt/reader/qz/ui/main/mine/MyFeedBacksActivity.kt  waits: Unresolved reference startFeedbackRepliesActivity.',
    'src/main/java/com/xt/reader/qz/ui/main/mine/OrderHistoryViewModel.kt  waits: imports left-out com.xt.reader.qz.common.Api',
    'src/main/java/com/xt/reader/qz/ui/main/mine/WriteFeedBackActivity.kt  waits: imports left-out com.xt.reader.qz.ui.BsActivity',
    'src/main/java/com/xt/reader/qz/ui/main/mine/appInfo/AboutUsActivity.kt  waits: imports left-out com.xt.reader.qz.ui.BsActivity',
    'src/main/java/com/xt/reader/qz/ui/main/mine/pay/RechargeActivity.kt  waits: Expression isPayAvailable of type Boolean cannot be invoked as a function. Function i',
    'src/main/java/com/xt/reader/qz/ui/main/mine/pay/VipCenterActivity.kt  waits: Unresolved reference setCallBack.',
    'src/main/java/com/xt/reader/qz/ui/main/player/ActivityResultHandler.java  waits: package DetailPlayerViewActivity does not exist',
    'src/main/java/com/xt/reader/qz/ui/main/player/DetailPlayerView.kt  waits: Function invocation isCollect() expected.',
    'src/main/java/com/xt/reader/qz/ui/main/player/DetailPlayerViewActivity.kt  waits: This type has a constructor, so it must be initialized here.',
    'src/main/java/com/xt/reader/qz/ui/main/player/DetailPlayerViewFragment.kt  waits: imports left-out app.binding.DetailPlayerBinding',
    'src/main/java/com/xt/reader/qz/ui/main/player/PayChapterDialog.kt  waits: Argument type mismatch: actual type is Story.Chapter, but Function1<Boolean, Unit> was',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerActionDispatcher.java  waits: imports left-out com.xt.reader.qz.viewModels.BookPurchaseViewModel',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerController.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerEventDispatcher.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerHolder.kt  waits: Argument type mismatch: actual type is Context?, but Context was expected.',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerHostViewController.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerMenuDialog.kt  waits: Unresolved reference checked.',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerView.kt  waits: Argument type mismatch: actual type is Story.Chapter!, but Function1<Boolean, Unit> wa',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerViewAction.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/qz/ui/main/player/PlayerViewFragment.kt  waits: Expression isShowingPlayerFragment of type Boolean cannot be invoked as a function. Fu',
    'src/main/java/com/xt/reader/qz/ui/main/player/RechargeDialog.kt  waits: Class RechargeDialog is not abstract and does not implement abstract base class member:',
    'src/main/java/com/xt/reader/qz/ui/main/signIn/WelfareFragment.kt  waits: Unresolved reference setCallBack.',
    'src/main/java/com/xt/reader/qz/utils/AppEventReportUtil.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/utils/BindAdapter.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/utils/Extension.kt  waits: imports left-out com.xt.reader.qz.services.MyFirebaseMessagingService',
    'src/main/java/com/xt/reader/qz/utils/SignUtils.kt  waits: Unresolved reference converter.',
    'src/main/java/com/xt/reader/qz/viewModels/BookCommentsViewModel.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/viewModels/BookDetailViewModel.kt  waits: Unresolved reference subOnIoThread.',
    'src/main/java/com/xt/reader/qz/viewModels/BookPurchaseViewModel.kt  waits: No value passed for parameter content.',
    'src/main/java/com/xt/reader/qz/viewModels/BookShelfViewModel.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/viewModels/HomeViewModel.kt  waits: imports left-out com.xt.reader.qz.models.IndexStory',
    'src/main/java/com/xt/reader/qz/viewModels/LoginViewModel.kt  waits: No value passed for parameter content.',
    'src/main/java/com/xt/reader/qz/viewModels/MineViewModel.kt  waits: No value passed for parameter content.',
    'src/main/java/com/xt/reader/qz/viewModels/MyFeedbackViewModel.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/viewModels/PayViewModel.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/qz/viewModels/ReaderViewModel.kt  waits: Synchronizing on Boolean is forbidden.',
    'src/main/java/com/xt/reader/qz/viewModels/SearchBookActivityViewModel.kt  waits: imports left-out com.xt.reader.qz.models.Story',
    'src/main/java/com/xt/reader/qz/viewModels/SignInFragmentViewModel.kt  waits: Unresolved reference subOnIoThread.',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/BookPageFactory.java  waits: package converter does not exist',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/CoverSlideDrawer.java  waits: package ReaderView does not exist',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/PageCurlDrawer.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/PageEffectDrawer.java  waits: package ReaderView does not exist',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/ReaderView.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/SlideShadowDrawer.java  waits: package ReaderView does not exist',
    'src/main/java/com/xt/reader/qz/widgets/readerWidget/StaticPageDrawer.java  waits: cannot find symbol',
    'src/main/java/com/xt/reader/social/helper/AppWelfareTaskHelper.kt  waits: imports left-out com.xt.reader.qz.App',
    'src/main/java/com/xt/reader/social/helper/GraphSwitchAction.java  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/social/helper/LineTaskErrorSwitchAction.java  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/social/helper/LineTaskSwitchAction.java  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/social/helper/TaskResultSwitchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/social/helper/TasksResultSwitchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
    'src/main/java/com/xt/reader/social/helper/UserDataRefreshHelp.kt  waits: imports left-out com.xt.reader.qz.common.Api',
    'src/main/java/com/xt/reader/social/helper/UserRefreshErrorSwitchAction.java  waits: imports left-out com.xt.reader.qz.ui.main.MainActivity',
    'src/main/java/com/xt/reader/social/helper/UserRefreshSwitchAction.java  waits: imports left-out com.xt.reader.qz.viewModels.BookDetailViewModel',
]

def base = project.basedir
def out = new File(project.build.directory)
def framework = '/usr/share/android-framework-res/framework-res.apk'
def sdkMax = 29

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0]} failed:\n${text}")
    text
}

// The attributes and styles that the framework apk aapt links against knows; AAR resources that name
// newer ones are rewritten below.
def fwList = new File(out, 'framework-attrs.txt')
if (!fwList.exists()) {
    out.mkdirs()
    def names = (run(['aapt', 'dump', 'resources', framework]) =~ /android:attr\/([A-Za-z_0-9]+)/).collect { it[1] }
    fwList.text = names.unique().join('\n')
}
def fwAttrs = fwList.readLines() as Set

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// Rewrites one AAR's res folder into what aapt v1 accepts.
def placeholderAttrs = new TreeSet()
def fixRes = { File res ->
    res.listFiles().each { dir ->
        def m = dir.name =~ /-v(\d+)$/
        if (m.find() && (m.group(1) as int) > sdkMax) { dir.deleteDir(); return }
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def o = t
        t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
        t = t.replaceAll(/@macro\/([A-Za-z_0-9.]+)/) { all, n -> macros[n] ?: all }
        t = t.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
        t = t.replaceAll(/<dimen name=("[^"]+")>([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
        t = t.replaceAll(/(?s)<overlayable.*?<\/overlayable>/, '')
        if (f.parentFile.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')
        // attributes and style items the framework lacks
        t = t.replaceAll(/\s+android:([A-Za-z_0-9]+)="[^"]*"/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/(?s)<item name="android:([A-Za-z_0-9]+)"[^>]*>[^<]*<\/item>/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/(?s)<item name="android:([A-Za-z_0-9]+)"[^>]*\/>/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
        t = t.replaceAll(/<attr name="android:([A-Za-z_0-9]+)"[^>]*?(\/?)>/) { all, n, close ->
            if (n in fwAttrs) return "<attr name=\"android:${n}\"${close}>"
            placeholderAttrs << n
            "<attr name=\"android_${n}\"${close}>"
        }
        t = t.replaceAll(/\?android:attr\/([A-Za-z_0-9]+)/) { all, n -> n in fwAttrs ? all : "?attr/android_${n}" }
        t = t.replaceAll(/\?android:(?!attr\/)([A-Za-z_0-9]+)/) { all, n -> n in fwAttrs ? all : "?attr/android_${n}" }
        if (t != o) f.text = t
    }
}

// A few served AARs (SmartRefreshLayout) are built against the old support library: their classes are pointed at
// the androidx classes that replaced it, as Android's jetifier does.
def supportToAndroidx = [
    'android/support/annotation/'                          : 'androidx/annotation/',
    'android/support/v4/content/ContextCompat'             : 'androidx/core/content/ContextCompat',
    'android/support/v4/view/animation/'                   : 'androidx/interpolator/view/animation/',
    'android/support/v4/view/ViewPager'                    : 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/'                             : 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView'           : 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView'               : 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout'           : 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout'      : 'androidx/coordinatorlayout/widget/CoordinatorLayout',
]
def remapper = new Remapper() {
    @Override
    String map(String name) {
        def e = supportToAndroidx.find { name.startsWith(it.key) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
def jetify = { File jar ->
    def bytes = [:]
    new ZipFile(jar).withCloseable { z -> z.entries().each { e -> if (!e.directory) bytes[e.name] = z.getInputStream(e).bytes } }
    if (!bytes.any { k, v -> k.endsWith('.class') && new String(v, 'ISO-8859-1').contains('android/support/') }) return
    new java.util.jar.JarOutputStream(new FileOutputStream(jar)).withCloseable { o ->
        bytes.each { name, data ->
            if (name.endsWith('.class')) {
                def w = new ClassWriter(0)
                new ClassReader(data).accept(new ClassRemapper(w, remapper), 0)
                data = w.toByteArray()
            }
            o.putNextEntry(new java.util.zip.ZipEntry(name))
            o.write(data)
            o.closeEntry()
        }
    }
}

// Each AAR: unpacked once under target/aars, its classes.jar put in its place on the class paths.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def aarRoot = new File(out, 'aars')
def resDirs = []
def packages = ['com.belrimex.library']
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def done = new File(dir, '.done')
    if (!done.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) fixRes(new File(dir, 'res'))
        if (new File(dir, 'classes.jar').exists()) jetify(new File(dir, 'classes.jar'))
        new File(dir, 'placeholder-attrs.txt').text = placeholderAttrs.join('\n')
        placeholderAttrs.clear()
        done.text = ''
    }
    placeholderAttrs.addAll(new File(dir, 'placeholder-attrs.txt').readLines().findAll { it })
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def extra = new org.apache.maven.artifact.DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}",
                a.version, a.scope, 'jar', null, jarHandler)
        extra.file = lib
        project.artifacts << extra
    }
    if (new File(dir, 'res').isDirectory() && new File(dir, 'res').list().length > 0) resDirs << new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find() && !(pkg.group(1) in packages) && pkg.group(1) != 'com.xt.reader.jz') packages << pkg.group(1)
    }
}

// Attributes newer than the framework apk, declared once so the styleables that name them keep their fields.
def extraRes = new File(out, 'aapt-extra/res/values')
extraRes.mkdirs()
new File(extraRes, 'placeholder_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        placeholderAttrs.collect { "    <attr name=\"android_${it}\" format=\"reference|string|color|dimension|boolean|integer|float\"/>" }.join('\n') +
        '\n</resources>\n'

// R for the app and for every library package, and the resource apk Robolectric reads.
def gen = new File(out, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml'), '-I', framework]
if (new File(base, 'src/main/res').isDirectory()) cmd += ['-S', new File(base, 'src/main/res')]
resDirs.each { cmd += ['-S', it] }
cmd += ['-S', new File(out, 'aapt-extra/res'), '--extra-packages', packages.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
cmd += ['-J', gen, '-F', apk]
run(cmd)

// Robolectric's binary resources mode reads these paths.
def testOut = new File(project.build.testOutputDirectory, 'com/android/tools')
testOut.mkdirs()
new File(testOut, 'test_config.properties').text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.xt.reader.jz
"""

// The sources that are built: src/main/java and the library replacements in stubs/java, less the left-out list.
def picked = new File(out, 'picked-sources')
picked.deleteDir()
def leftOutPaths = leftOut.collect { it.split(' ')[0] } as Set
[new File(base, 'src/main/java'), new File(base, 'stubs/java')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse { f ->
        if (f.isDirectory() || !(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (rel in leftOutPaths) return
        def dest = new File(picked, root.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        dest.bytes = f.bytes
    }
}
// The tests likewise, less those that wait for a left-out file.
def pickedTests = new File(out, 'picked-tests')
pickedTests.deleteDir()
def testRoot = new File(base, 'src/test/java')
if (testRoot.isDirectory()) testRoot.eachFileRecurse { f ->
    if (f.isDirectory() || base.toPath().relativize(f.toPath()).toString() in leftOutPaths) return
    def dest = new File(pickedTests, testRoot.toPath().relativize(f.toPath()).toString())
    dest.parentFile.mkdirs()
    dest.bytes = f.bytes
}
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(pickedTests.absolutePath)
project.compileSourceRoots.clear()
project.addCompileSourceRoot(picked.absolutePath)
project.addCompileSourceRoot(gen.absolutePath)
// The replacement backend is compiled with the tests, from a copy laid out by its package.
def server = new File(out, 'server-sources/stubs/server')
server.deleteDir()
server.mkdirs()
new File(base, 'stubs/server').listFiles().findAll { it.name.endsWith('.java') }.each { new File(server, it.name).bytes = it.bytes }
project.addTestCompileSourceRoot(new File(out, 'server-sources').absolutePath)
