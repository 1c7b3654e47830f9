/*
 * Declares the backend endpoints as a Retrofit interface and holds the single client built from
 * it. All methods but checkUpdate are POST calls whose body is the signed form text from
 * buildRequestBody; checkUpdate is a GET that sends versionCode as a query parameter.
 * MyHttpRequestManager's converter decrypts and parses each reply into a CommonResponse that
 * carries the typed payload, and the method returns it as an rx Observable. Callers reach the
 * client through Api.getInstance(), which builds it on first use through MyHttpRequestManager.
 */
package com.xt.reader.qz.common

import com.xt.reader.qz.models.ChannelRes
import com.xt.reader.qz.models.CheckVersionResponse
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.CommonResponse
import com.xt.reader.qz.models.FansRanking
import com.xt.reader.qz.models.Feedback
import com.xt.reader.qz.models.GetTaskRes
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.LineTask
import com.xt.reader.qz.models.ReadHistory
import com.xt.reader.qz.models.SectionData
import com.xt.reader.qz.models.SectionTab
import com.xt.reader.qz.models.SellProduct
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.SubComment
import com.xt.reader.qz.models.TaskInfo
import com.xt.reader.qz.models.User
import com.xt.reader.qz.models.UserConsumeHistory
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * Each method maps to exactly one endpoint path, so renaming a method changes nothing on the wire,
 * but editing a path string does. The type argument of CommonResponse tells Gson how to parse the
 * payload: a List for collections, a model for single objects, Boolean or String for simple
 * acknowledgements, and Any where the payload stays as raw Gson values such as maps, lists,
 * numbers or strings. A wrong type here shows up as a parse error inside the converter at run
 * time, not at compile time.
 */
interface Api {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * any path segment that Sever_URL ends with. A leading '/' would resolve against the host root
     * instead and drop that segment. The commented path above each later method leaves out the
     * jzxs prefix that its annotation adds.
     */
    @POST("jzxs/api/story/channel")
    fun channel(@Body rq: RequestBody): Observable<CommonResponse<ChannelRes>>

    //    /api/story/searchStory
    @POST("jzxs/api/story/searchStory")
    fun searchStory(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    /api/story/getRecommendStories
    @POST("jzxs/api/story/getRecommendStories")
    fun getRecommendStories(@Body rq: RequestBody): Observable<CommonResponse<List<IndexStory>>>

    //    /api/story/getSectionData
    @POST("jzxs/api/story/getSectionData")
    fun getSectionData(@Body rq: RequestBody): Observable<CommonResponse<List<SectionData>>>

    //    /api/story/getMoreSectionData
    @POST("jzxs/api/story/getMoreSectionData")
    fun getMoreSectionData(@Body rq: RequestBody): Observable<CommonResponse<List<IndexStory>>>

    //    /api/story/getTabs
    @POST("jzxs/api/story/getTabs")
    fun getTabs(@Body rq: RequestBody): Observable<CommonResponse<List<SectionTab>>>

    //    /api/story/searchKeyRecommends
    @POST("jzxs/api/story/searchKeyRecommends")
    fun searchKeyRecommends(@Body rq: RequestBody): Observable<CommonResponse<List<String>>>

    //    /api/story/getReward
    @POST("jzxs/api/story/getReward")
    fun getReward(@Body rq: RequestBody): Observable<CommonResponse<List<FansRanking>>>

    //    /api/story/getRanking
    @POST("jzxs/api/story/getRanking")
    fun getRanking(@Body rq: RequestBody): Observable<CommonResponse<List<FansRanking>>>

    //    /api/story/getCatalogs
    @POST("jzxs/api/story/getCatalogs")
    fun getCatalogs(@Body rq: RequestBody): Observable<CommonResponse<Story.Chapter>>

    //    /api/story/addStoryToBookRack
    @POST("jzxs/api/story/addStoryToBookRack")
    fun addStoryToBookRack(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    /api/story/getBookRack
    @POST("jzxs/api/story/getBookRack")
    fun getBookRack(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    /api/story/delStoryToBookRack
    @POST("jzxs/api/story/delStoryToBookRack")
    fun delStoryToBookRack(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    /api/user/delUserByUserName
    @POST("jzxs/api/user/delUserByUserName")
    fun delUserByUserName(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/user/loginByOpenid
    @POST("jzxs/api/user/loginByOpenid")
    fun loginByOpenid(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //    /api/user/loginByDeviceId
    @POST("jzxs/api/user/loginByDeviceId")
    fun loginByDeviceId(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //    /api/user/getUser
    @POST("jzxs/api/user/getUser")
    fun getUser(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //    /api/user/buyCatalogs
    @POST("jzxs/api/user/buyCatalogs")
    fun buyCatalogs(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/user/getStoryOrderHistory
    @POST("jzxs/api/user/getStoryOrderHistory")
    fun getStoryOrderHistory(@Body rq: RequestBody): Observable<CommonResponse<List<UserConsumeHistory>>>

    //    /api/story/setStoryPraise
    @POST("jzxs/api/story/setStoryPraise")
    fun setStoryPraise(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/evaluate/setEvaluatePraise
    @POST("jzxs/api/evaluate/setEvaluatePraise")
    fun setEvaluatePraise(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/evaluate/setEvaluate
    @POST("jzxs/api/evaluate/setEvaluate")
    fun setEvaluate(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/evaluate/getEvaluate
    @POST("jzxs/api/evaluate/getEvaluate")
    fun getEvaluate(@Body rq: RequestBody): Observable<CommonResponse<List<Comment>>>

    //    /api/fcm/postFcmDeviceToken
    @POST("jzxs/api/fcm/postFcmDeviceToken")
    fun postFcmDeviceToken(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/story/saveReadHistory
    @POST("jzxs/api/story/saveReadHistory")
    fun saveReadHistory(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/story/getHistoryRead
    @POST("jzxs/api/story/getHistoryRead")
    fun getHistoryRead(@Body rq: RequestBody): Observable<CommonResponse<List<ReadHistory>>>

    //    /api/story/delReadHistoryId
    @POST("jzxs/api/story/delReadHistoryId")
    fun delReadHistoryId(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/app/postFed
    @POST("jzxs/api/app/postFed")
    fun postFed(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/app/readFed
    @POST("jzxs/api/app/readFed")
    fun readFed(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/app/getFeds
    @POST("jzxs/api/app/getFeds")
    fun getFeds(@Body rq: RequestBody): Observable<CommonResponse<List<Feedback>>>

    //    /api/user/reward
    @POST("jzxs/api/user/reward")
    fun reward(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //    /api/app/replayFed
    @POST("jzxs/api/app/replayFed")
    fun replayFed(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/task/getTask
    @POST("jzxs/api/task/getTask")
    fun getTask(@Body rq: RequestBody): Observable<CommonResponse<GetTaskRes>>

    //    /api/task/finishTask
    @POST("jzxs/api/task/finishTask")
    fun finishTask(@Body rq: RequestBody): Observable<CommonResponse<TaskInfo>>

    //    /api/task/finishLineTask
    @POST("jzxs/api/task/finishLineTask")
    fun finishLineTask(@Body rq: RequestBody): Observable<CommonResponse<LineTask.Subsets>>


    //    /api/event/sendEvent
    @POST("jzxs/api/event/sendEvent")
    fun sendEvent(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/product/getSellProducts
    @POST("jzxs/api/product/getSellProducts")
    fun getSellProducts(@Body rq: RequestBody): Observable<CommonResponse<List<SellProduct>>>

    //    /api/event/getAttributedStoryIdByClid
    @POST("jzxs/api/event/getAttributedStoryIdByClid")
    fun getAttributedStoryIdByClid(@Body rq: RequestBody): Observable<CommonResponse<Int>>

    //    /api/evaluate/getEvaluateSub
    @POST("jzxs/api/evaluate/getEvaluateSub")
    fun getEvaluateSub(@Body rq: RequestBody): Observable<CommonResponse<List<SubComment>>>

    //    /api/evaluate/setEvaluateSub
    @POST("jzxs/api/evaluate/setEvaluateSub")
    fun setEvaluateSub(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/story/getRecommend
    @POST("jzxs/api/story/getRecommend")
    fun getRecommend(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    /api/app/getFedCommunicates
    @POST("jzxs/api/app/getFedCommunicates")
    fun getFedCommunicates(@Body rq: RequestBody): Observable<CommonResponse<List<Feedback>>>

    //    /api/story/getStoryInfo
    @POST("jzxs/api/story/getStoryInfo")
    fun getStoryInfo(@Body rq: RequestBody): Observable<CommonResponse<Story>>

    //    /api/user/buyStory
    @POST("jzxs/api/user/buyStory")
    fun buyStory(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    /api/story/checkChapterIsPay
    @POST("jzxs/api/story/checkChapterIsPay")
    fun checkChapterIsPay(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/app/checkUpdate
    @GET("jzxs/api/app/checkUpdate")
    fun checkUpdate(@Query("versionCode") versionCode: String): Observable<CommonResponse<CheckVersionResponse>>

    //    /api/order/finishOrder
    //完成订单接口
    @POST("jzxs/api/order/finishOrder")
    fun finishOrder(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    /api/attribute/uploadAppAttribute
    @POST("jzxs/api/attribute/uploadAppAttribute")
    fun uploadAppAttribute(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    //    /api/story/delSingleStoryFromBookRack
    @POST("jzxs/api/story/delSingleStoryFromBookRack")
    fun delSingleStoryFromBookRack(@Body rq: RequestBody): Observable<CommonResponse<Boolean>>

    /**
     * One Api object serves the whole app. It is built once, on first use; the lazy delegate
     * makes that happen once, even across threads.
     */
    companion object {
        // Retrofit rejects a base URL that does not end in '/', so the trailing slash must stay.
        // The system property reader.server (e.g. http://127.0.0.1:8080/) replaces the default;
        // it is read once, when this companion is first initialized.
        val Sever_URL:String = System.getProperty("reader.server", "https://backend.reader.example/")
        // Built on first use from the shared MyHttpRequestManager, whose getBaseUrl reads
        // Sever_URL, so this companion is initialized by then. If building fails, that call
        // throws and the next one tries again.
        @get:JvmName("apiInstance")
        val instance : Api by lazy { MyHttpRequestManager.getInstance().createApi() }
        // Returns the same lazily built Api as instance. The JvmName on instance's getter is
        // needed because that getter's default JVM name would also be getInstance and clash with
        // this function's signature.
        fun getInstance() = instance
    }
}
