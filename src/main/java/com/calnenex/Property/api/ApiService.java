/*
 * Declares the Retrofit interface the app uses to call its backend. Each method maps to one HTTP
 * endpoint, and Retrofit builds the implementation from the annotations, so no request code lives
 * here. GET methods put their arguments in the query string. @FormUrlEncoded POST methods put them
 * in a form body, and @Body POSTs hand a whole bean to the converter the Retrofit instance is
 * built with. Every decoded reply except Login's is wrapped in BaseResponse, and download returns
 * the raw streamed body; each call is a cold RxJava Observable that sends its request only when
 * subscribed, once per subscription. Paths that begin with a slash resolve from the host root of
 * the base URL, and the others resolve against the base URL's own path.
 */
package com.calnenex.Property.api;

import com.calnenex.Property.http.BaseResponse;
import com.calnenex.Property.model.bean.AccountBean;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.AppVersionEntiy;
import com.calnenex.Property.model.bean.ArticleBean;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.Property.model.bean.ComplainDetailEntiy;
import com.calnenex.Property.model.bean.ComplainResultEntiy;
import com.calnenex.Property.model.bean.ContractsEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.DeliverHanlerEntiy;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.EquipmentInspectEntiy;
import com.calnenex.Property.model.bean.EquipmentKeepEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FeeDailyReportBean;
import com.calnenex.Property.model.bean.FeeStandingBookBean;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;
import com.calnenex.Property.model.bean.GateWayListEntiy;
import com.calnenex.Property.model.bean.GoodIntoEntiy;
import com.calnenex.Property.model.bean.GreenCheckEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.GreenManagerEntiy;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.NightAddressEntiy;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.model.bean.NightPlanMyEntiy;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightRoadEntiy;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;
import com.calnenex.Property.model.bean.NightTaskEntiy;
import com.calnenex.Property.model.bean.NightTaskNumerEntiy;
import com.calnenex.Property.model.bean.OrderDetailEntiy;
import com.calnenex.Property.model.bean.OwnerInfoBean;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.PostBacklogBean;
import com.calnenex.Property.model.bean.PostConfigPassageModeBean;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.PostMeterReadBean;
import com.calnenex.Property.model.bean.PostNightPointBean;
import com.calnenex.Property.model.bean.PostNightRoadBean;
import com.calnenex.Property.model.bean.PostNightSignBean;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.model.bean.RechargeEntiy;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.model.bean.RepairSaveInfoEntiy;
import com.calnenex.Property.model.bean.SafeEventEntiy;
import com.calnenex.Property.model.bean.SafeEventTypeEntiy;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.SchedulEntiy;
import com.calnenex.Property.model.bean.StatistcsOweBean;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.Property.model.bean.TTLockLoginEntiy;
import com.calnenex.Property.model.bean.TTLockOftenEntiy;
import com.calnenex.Property.model.bean.TTLockRecordEntiy;
import com.calnenex.Property.model.bean.TenantTotalEntiy;
import com.calnenex.Property.model.bean.TradeEntiy;
import com.calnenex.Property.model.bean.TypesEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;
import com.calnenex.Property.model.bean.WorkTaskEntiy;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 存放请求地址
 */

public interface ApiService {
    /**
     * The two strings go out as the form fields UserName and Password, and no token field is sent.
     * Unlike every other decoded endpoint here, the reply is read directly into AccountBean rather
     * than into a BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("/api/User/Login")
    //登录
    Observable<AccountBean> Login(@Field("UserName") String UserName, @Field("Password") String Password);

    /**
     * Sends only the token as a form field. The leading slash makes the path resolve from the host
     * root.
     */
    @FormUrlEncoded
    @POST("/api/User/LogOut")
        //退出登录
    Observable<BaseResponse<String>> LogOut(@Field("token") String token);

    /**
     * All four strings become separate form fields, and nothing here compares NewPassword with
     * ConfirmPassword, so both reach the server exactly as given. A null argument makes Retrofit
     * leave that field out of the body.
     */
    @FormUrlEncoded
    @POST("/api/User/ModifyPassword")
        //修改密码
    Observable<BaseResponse<String>> ModifyPassword(@Field("OldPassword") String OldPassword,
                                                @Field("NewPassword") String NewPassword,
                                                @Field("ConfirmPassword") String ConfirmPassword,
                                                @Field("token") String token);

    /**
     * The token is the only query parameter, and the data decodes as a list of XiaoquEntiy. If the
     * token is null, Retrofit drops the parameter from the URL entirely.
     */
    @GET("/api/Xiaoqu/GetXiaoqus")
        //获取小区列表
    Observable<BaseResponse<List<XiaoquEntiy>>> GetXiaoqus(@Query("token") String token);

    /**
     * Like the other token-only GETs in this interface, the token travels in the URL query string.
     * The result is a single UserInfoEntiy.
     */
    @GET("/api/User/GetUserInfo")
        //获取用户信息
    Observable<BaseResponse<UserInfoEntiy>> GetUserInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/User/SaveUserInfo")
        //保存用户信息
    Observable<BaseResponse<String>> SaveUserInfo(@FieldMap Map<String, String> map);


    /**
     * The int xiaoquId is written in decimal, so 7 becomes xiaoquId=7. startDate and endDate are
     * passed through as the caller formatted them, with no parsing on this side.
     */
    @GET("api/Report/GetPayedDayDataByRoomType")
        //按房产类型统计缴费收入
    Observable<BaseResponse<List<StatisticsTypeBean>>> GetPayedDayDataByRoomType(@Query("xiaoquId") int xiaoquId,
                                                                                 @Query("token") String token,
                                                                                 @Query("startDate") String startDate,
                                                                                 @Query("endDate") String endDate);

    /**
     * year is an int here and is always sent as a number. GetBillPayedDatasByYear takes year as a
     * String instead.
     */
    @GET("api/Report/GetYearBillDatas")
        //获取年度账单统计
    Observable<BaseResponse<XiaoQuIncomeEntiy>> GetYearBillDatas(@Query("xiaoquId") int xiaoquId,
                                                                  @Query("year") int year,
                                                                  @Query("token") String token);

    /**
     * token comes before xiaoquId in this signature, unlike the neighbouring report calls.
     * Retrofit names each query parameter, so the order matters only to callers.
     */
    @GET("api/Owner/GetLeaseReport")
        //获取租户统计
    Observable<BaseResponse<TenantTotalEntiy>> GetLeaseReport(@Query("token") String token,
                                                              @Query("xiaoquId") int xiaoquId);

    /**
     * No date is passed, so which day counts as today is left to the server. The reply type
     * XiaoQuIncomeEntiy is shared with the yearly, monthly and daily payment calls.
     */
    @GET("api/Report/GetTodayBillDatas")
        //获取今日账单统计
    Observable<BaseResponse<XiaoQuIncomeEntiy>> GetTodayBillDatas(@Query("xiaoquId") int xiaoquId, @Query("token") String token);

    /**
     * year is a String here and is sent verbatim, so a non-numeric value reaches the server
     * unchanged.
     */
    @GET("api/Report/GetBillPayedDatasByYear")
        //按年统计缴费
    Observable<BaseResponse<XiaoQuIncomeEntiy>> GetBillPayedDatasByYear(@Query("xiaoquId") int xiaoquId,
                                                                        @Query("token") String token,
                                                                        @Query("year") String year);

    /**
     * month is sent as text in whatever form the caller builds it.
     */
    @GET("api/Report/GetBillPayedDatasByMonth")
        //按月统计缴费
    Observable<BaseResponse<XiaoQuIncomeEntiy>> GetBillPayedDatasByMonth(@Query("xiaoquId") int xiaoquId,
                                                                          @Query("token") String token,
                                                                          @Query("month") String month);

    /**
     * date is sent as text. This call and the two above it differ only in their path and in the
     * name of their last query parameter.
     */
    @GET("api/Report/GetBillPayedDatasByDay")
        //按日统计缴费
    Observable<BaseResponse<XiaoQuIncomeEntiy>> GetBillPayedDatasByDay(@Query("xiaoquId") int xiaoquId,
                                                                        @Query("token") String token,
                                                                        @Query("date") String date);

    /**
     * Needs only xiaoquId and the token, and decodes a single StatistcsOweBean rather than a list.
     */
    @GET("api/Report/GetNoPayDataByBuildTotal")
        //按楼栋统计欠费
    Observable<BaseResponse<StatistcsOweBean>> GetNoPayDataByBuildTotal(@Query("xiaoquId") int xiaoquId, @Query("token") String token);

    /**
     * The path string must match the server route character for character, because Retrofit uses
     * it as written and does not derive it from the method name.
     */
    @GET("api/Report/GetRoomStateReprot")
        //获取房产状态统计
    Observable<BaseResponse<HouseStatisticsEntiy>> GetRoomStateReprot(@Query("xiaoquId") int xiaoquId, @Query("token") String token);

    /**
     * Decodes a list of the nested StatisticsTypeBean.FeePayedADatasBean type. This is not the
     * outer StatisticsTypeBean list that GetPayedDayDataByRoomType returns.
     */
    @GET("api/Report/GetPayedDayDataByFee")
        //按费用项统计当日缴费
    Observable<BaseResponse<List<StatisticsTypeBean.FeePayedADatasBean>>> GetPayedDayDataByFee(@Query("xiaoquId") int xiaoquId,
                                                                                                @Query("token") String token);
    // <------- 消息管理 start

    @GET("/api/Bulletin/GetInformations")
        //获取资讯列表
    Observable<BaseResponse<MessageManagerEntiy>> GetInformations(@Query("xiaoquId") int xiaoquId,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("token") String token);

    /**
     * Overloads the GetInformations above it, and Java picks this version when a single Map is
     * passed. Each map entry becomes a query parameter. This path has no leading slash while the
     * other one does, so the two reach the same URL only when the base URL has no path beyond the
     * host.
     */
    @GET("api/Bulletin/GetInformations")
        //获取资讯列表
    Observable<BaseResponse<MessageManagerEntiy>> GetInformations(@QueryMap Map<String, String> map);

    /**
     * Reads one item by int id and decodes it as the nested MessageManagerEntiy.ListBean type.
     */
    @GET("api/Bulletin/GetInfo")
        //获取资讯详情
    Observable<BaseResponse<MessageManagerEntiy.ListBean>> GetInfo(@Query("id") int id,
                                                                   @Query("token") String token);

    /**
     * Paged like the four-argument GetInformations: pageIndex and pageSize are ints and always
     * appear in the query string. Whether pages start at 0 or 1 is decided by the server, not
     * here.
     */
    @GET("api/Bulletin/GetNotices")
        //获取公告列表
    Observable<BaseResponse<MessageManagerEntiy>> GetNotices(@Query("xiaoquId") int xiaoquId,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("token") String token);

    /**
     * Takes the same four query parameters and returns the same reply type as GetNotices. The
     * leading slash makes the path ignore any path in the base URL.
     */
    @GET("/api/Bulletin/GetShowInformations")
        //获取展示中的资讯
    Observable<BaseResponse<MessageManagerEntiy>> GetShowInformations(@Query("xiaoquId") int xiaoquId,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("token") String token);


    /**
     * Not paged: only xiaoquId and the token are sent. The data is a plain list of
     * MessageManagerEntiy.ListBean rather than the MessageManagerEntiy wrapper.
     */
    @GET("api/Bulletin/GetShowNotices")
        //获取展示中的公告
    Observable<BaseResponse<List<MessageManagerEntiy.ListBean>>> GetShowNotices(@Query("xiaoquId") int xiaoquId,
                                                                                          @Query("token") String token);

    /**
     * All of the item's content travels in the map as form fields. The caller, not this signature,
     * fixes which keys are sent.
     */
    @FormUrlEncoded
    @POST("api/Bulletin/SaveInformation")
        //保存资讯
    Observable<BaseResponse<String>> SaveInformation(@FieldMap Map<String, String> params);

    /**
     * Differs from GetInformationCategorys below only in its route. Both decode a list of
     * NewCategroyEntiy for one xiaoquId.
     */
    @GET("api/Bulletin/GetAllInformationCategorys")
        //获取全部资讯类别
    Observable<BaseResponse<List<NewCategroyEntiy>>> GetAllInformationCategorys(@Query("xiaoquId") int xiaoquId,
                                                                                @Query("token") String token);

    /**
     * Takes the same parameters and returns the same reply type as the call above. Which set comes
     * back depends only on which route is called.
     */
    @GET("api/Bulletin/GetInformationCategorys")
        //获取资讯类别
    Observable<BaseResponse<List<NewCategroyEntiy>>> GetInformationCategorys(@Query("xiaoquId") int xiaoquId,
                                                                             @Query("token") String token);


    /**
     * Reads one category by its int id and decodes a single NewCategroyEntiy.
     */
    @GET("api/Bulletin/GetInformationCategory")
        //获取资讯类别详情
    Observable<BaseResponse<NewCategroyEntiy>> GetInformationCategory(@Query("id") int id,
                                                                      @Query("token") String token);

    @FormUrlEncoded
    @POST("api/Bulletin/SaveInfoCategory")
        //保存资讯类别
    Observable<BaseResponse<String>> SaveInfoCategory(@FieldMap Map<String, String> params);

    /**
     * Notices save through their own map-based form post under the Bulletin route, separate from
     * SaveInformation.
     */
    @FormUrlEncoded
    @POST("api/Bulletin/SaveNotice")
        //保存公告
    Observable<BaseResponse<String>> SaveNotice(@FieldMap Map<String, String> params);

    /**
     * Sends the int id in decimal as the form field id, together with the token. Line below takes
     * the same two fields on a different route.
     */
    @FormUrlEncoded
    @POST("api/Bulletin/Off")
        //下线
    Observable<BaseResponse<String>> Off(@Field("id") int id, @Field("token") String token);

    /**
     * Mirrors Off with the same lowercase id and token fields. Only the path differs.
     */
    @FormUrlEncoded
    @POST("api/Bulletin/Line")
        //上线
    Observable<BaseResponse<String>> Line(@Field("id") int id, @Field("token") String token);

    /**
     * Field names are sent exactly as written, so this call sends Id with a capital letter where
     * Off and Line send id.
     */
    @FormUrlEncoded
    @POST("api/Bulletin/DelInfo")
        //删除资讯
    Observable<BaseResponse<String>> DelInfo(@Field("Id") int Id, @Field("token") String token);


    // ------- 消息管理 end >

    // <------- 值班表 start


    @GET("api/DutySchedule/GetDutySchedules")
        //获取值班表列表
    Observable<BaseResponse<List<SchedulEntiy>>> GetDutySchedules(@QueryMap Map<String, String> map);

    /**
     * id is a String here and is passed through unchanged. The list call above takes all of its
     * filters in a query map instead.
     */
    @GET("/api/DutySchedule/GetDutySchedule")
        //获取值班表详情
    Observable<BaseResponse<SchedulDetailEntiy>> GetDutySchedule(@Query("id") String id,
                                                                 @Query("token") String token);

    /**
     * Decodes a list of the ShiftsBean type nested in SchedulDetailEntiy. The list is scoped by
     * xiaoquId and token.
     */
    @GET("/api/DutySchedule/GetShifts")
        //获取班次
    Observable<BaseResponse<List<SchedulDetailEntiy.ShiftsBean>>> GetShifts(
            @Query("xiaoquId") int xiaoquId,
            @Query("token") String token);

    /**
     * Like GetShifts, this is keyed by xiaoquId and decoded into a type nested in
     * SchedulDetailEntiy, here AreasBean.
     */
    @GET("/api/DutySchedule/GetAreas")
        //获取值班区域
    Observable<BaseResponse<List<SchedulDetailEntiy.AreasBean>>> GetAreas(@Query("xiaoquId") int xiaoquId,
                                                                          @Query("token") String token);


    /**
     * Posts the whole SchedulDetailEntiy as the request body through the converter, and it is the
     * same type GetDutySchedule returns. No token parameter appears in this signature.
     */
    @POST("api/DutySchedule/SaveDutySchedule")
        //保存值班表信息
    Observable<BaseResponse<String>> SaveDutySchedule(@Body SchedulDetailEntiy postSchedulBean);


    // ------- 值班表 end >

    // <--------  安全事件  start


    @GET("/api/SecurityEvent/GetSecurityEvents")
        //获取安全事件列表
    Observable<BaseResponse<SafeEventEntiy>> GetSecurityEvents(@QueryMap Map<String, String> map);

    /**
     * Takes only the token, so the list of security event types is not scoped by xiaoquId in this
     * signature.
     */
    @GET("/api/SecurityEvent/GetTypes")
        //获取安全事件类型
    Observable<BaseResponse<List<SafeEventTypeEntiy>>> GetTypes(@Query("token") String token);

    /**
     * A map-based form post, while the list call above passes its filters through a query map.
     */
    @FormUrlEncoded
    @POST("api/SecurityEvent/SaveSecurityEvent")
        //保存安全事件
    Observable<BaseResponse<String>> SaveSecurityEvent(@FieldMap Map<String, String> params);

    // ------- 安全事件   end >


    // <--------  设备管理  start

    @GET("api/Equipment/GetEquipments")
        //获取设备管理列表
    Observable<BaseResponse<EquipmentEntiy>> GetEquipments(@QueryMap Map<String, String> map);

    /**
     * Calls the same GetEquipments route as the method above, with the same map query and the same
     * reply type. Any difference between the two results comes only from the map the caller
     * builds.
     */
    @GET("api/Equipment/GetEquipments")
        //获取设备选择列表
    Observable<BaseResponse<EquipmentEntiy>> GetEquipmentSelectDatas(@QueryMap Map<String, String> map);

    /**
     * Reads one device by String id and decodes it as the nested EquipmentEntiy.ListBean type.
     */
    @GET("/api/Equipment/GetEquipment")
        //获取设备详情
    Observable<BaseResponse<EquipmentEntiy.ListBean>> GetEquipment(@Query("id") String id,
                                                             @Query("token") String token);

    /**
     * Token-only lookup decoded as EquipmentTypeEntiy items. The same type is used for keep levels
     * and collect types.
     */
    @GET("api/Equipment/GetEquipmentTypes")
        //获取设备类型
    Observable<BaseResponse<List<EquipmentTypeEntiy>>> GetEquipmentTypes(@Query("token") String token);


    /**
     * Shares its reply type EquipmentInspectEntiy with GetEquipmentPatrolNotices below. Only the
     * route differs.
     */
    @GET("api/Equipment/GetEquipmentPatrols")
        //获取设备巡检记录列表
    Observable<BaseResponse<EquipmentInspectEntiy>> GetEquipmentPatrols(@QueryMap Map<String, String> map);

    /**
     * Decoded into EquipmentInspectEntiy, the same type the patrol record list uses, and filtered
     * only by the map.
     */
    @GET("api/Equipment/GetEquipmentPatrolNotices")
        //获取设备提醒记录列表
    Observable<BaseResponse<EquipmentInspectEntiy>> GetEquipmentPatrolNotices(@QueryMap Map<String, String> map);

    /**
     * The reply decodes as FunctionEntiy, not the KeepUpEntiy used for upkeep records, even though
     * both calls take only a query map.
     */
    @GET("api/Equipment/GetEquipmentMaintains")
        //获取设备维保记录列表
    Observable<BaseResponse<FunctionEntiy>> GetEquipmentMaintains(@QueryMap Map<String, String> map);

    /**
     * Paging and filtering come entirely from the map contents, and the reply decodes as
     * KeepUpEntiy.
     */
    @GET("api/Equipment/GetEquipmentUpkeeps")
        //获取设备保养记录列表
    Observable<BaseResponse<KeepUpEntiy>> GetEquipmentUpkeeps(@QueryMap Map<String, String> map);

    /**
     * Reads one upkeep record by String id as the nested KeepUpEntiy.ListBean type.
     */
    @GET("api/Equipment/GetEquipmentUpkeep")
        //获取设备保养详情
    Observable<BaseResponse<KeepUpEntiy.ListBean>> GetEquipmentUpkeep(@Query("id") String id,
                                                                       @Query("token") String token);

    /**
     * SaveEquipmentUpkeep, SaveEquipmentMaintain and FinishEquipmentUpkeep all post a
     * PostEquimentMaintainBean body. Only the route tells the server which action is meant.
     */
    @POST("api/Equipment/SaveEquipmentUpkeep")
    //保存设备保养
    Observable<BaseResponse<String>> SaveEquipmentUpkeep(@Body PostEquimentMaintainBean Postbean);

    /**
     * Takes the same body type as SaveEquipmentUpkeep but posts it to the maintain route.
     */
    @POST("api/Equipment/SaveEquipmentMaintain")
        //保存设备维保
    Observable<BaseResponse<String>> SaveEquipmentMaintain(@Body PostEquimentMaintainBean Postbean);


    /**
     * Takes a String id and decodes a single EquipmentKeepEntiy.
     */
    @GET("/api/Equipment/GetFactor")
        //获取设备保养厂商信息
    Observable<BaseResponse<EquipmentKeepEntiy>> GetFactor(@Query("id") String id,
                                                             @Query("token") String token);

    /**
     * Token-only lookup decoded as EquipmentTypeEntiy items, the same element type as the
     * equipment type list.
     */
    @GET("/api/Equipment/GetKeepLevels")
        //获取设备保养等级信息
    Observable<BaseResponse<List<EquipmentTypeEntiy>>> GetKeepLevels(@Query("token") String token);

    /**
     * The same PostEquimentMaintainBean type serves SaveEquipmentUpkeep and this finish route, so
     * one bean instance can be posted to either.
     */
    @POST("api/Equipment/FinishEquipmentUpkeep")
        //完善设备保养工单信息
    Observable<BaseResponse<String>> FinishEquipmentUpkeep(@Body PostEquimentMaintainBean Postbean);
    // ------- 设备管理  end >


    // <--------  维修报事  start

    @GET("/api/Maintain/GetMaintains")
        //获取维修管理列表
    Observable<BaseResponse<RepairEntiy>> GetMaintains(@QueryMap Map<String, String> map);

    /**
     * Takes an int id, unlike the maintain order lookups below, which take a String orderId. The
     * reply decodes as RepairSaveInfoEntiy.
     */
    @GET("api/Maintain/GetMaintain")
        //获取维修报事详情
    Observable<BaseResponse<RepairSaveInfoEntiy>> GetMaintain(@Query("id") int id,
                                                              @Query("token") String token);

    /**
     * Each of the fourteen arguments becomes one form field. A String argument passed as null is
     * left out of the body, but the three ints are always sent, so an Id of 0 is still
     * transmitted. Image1 and Image2 are plain string fields rather than file parts, so this call
     * uploads no file.
     */
    @FormUrlEncoded
    @POST("api/Maintain/SaveMaintain")
        //保存维修报事
    Observable<BaseResponse<String>> SaveMaintain(@Field("Id") int id,
                                                       @Field("Type") int Type,
                                                       @Field("XiaoquId") int XiaoquId,
                                                       @Field("PropertyId") String PropertyId,
                                                       @Field("EquipmentId") String EquipmentId,
                                                       @Field("ProjectName") String ProjectName,
                                                       @Field("Contact") String Contact,
                                                       @Field("ContactMobile") String ContactMobile,
                                                       @Field("ApplyTime") String ApplyTime,
                                                       @Field("Desc") String Desc,
                                                       @Field("Image1") String Image1,
                                                       @Field("Image2") String Image2,
                                                       @Field("HopeDoTime") String HopeDoTime,
                                                       @Field("token") String token);

    /**
     * Shares RepairEntiy as its reply type with GetMaintains and GetMaintainOrdersForMyDo. Filters
     * come only from the map.
     */
    @GET("/api/Maintain/GetMaintainOrders")
        //获取维修工单列表
    Observable<BaseResponse<RepairEntiy>> GetMaintainOrders(@QueryMap Map<String, String> map);

    /**
     * Posts a PostRepairDeliverBean as the body. SaveOrderFeeDetails below accepts the same type
     * on another route.
     */
    @POST("api/Maintain/SaveMaintainOrder")
        //保存维修工单
    Observable<BaseResponse<String>> SaveMaintainOrder(@Body PostRepairDeliverBean postbean);

    /**
     * GetOrderFeeDetails returns this same bean type, so fee details can be read, changed and
     * posted back without any conversion.
     */
    @POST("api/Maintain/SaveOrderFeeDetails")
        //保存维修工单费用明细
    Observable<BaseResponse<String>> SaveOrderFeeDetails(@Body PostRepairDeliverBean postbean);

    /**
     * Keyed by orderId as a String, and decoded into PostRepairDeliverBean, the type both save
     * calls above post.
     */
    @GET("api/Maintain/GetOrderFeeDetails")
        //获取维修工单费用明细
    Observable<BaseResponse<PostRepairDeliverBean>> GetOrderFeeDetails(@Query("orderId") String orderId,
                                                             @Query("token") String token);



    /**
     * Reads one order as RepairDiverEntiy, which is a different type from the
     * PostRepairDeliverBean used for saving.
     */
    @GET("api/Maintain/GetMaintainOrder")
        //获取维修工单
    Observable<BaseResponse<RepairDiverEntiy>> GetMaintainOrder(@Query("orderId") String orderId,
                                                             @Query("token") String token);

    /**
     * xiaoquId is a String here, while GetOrderLevels just below takes it as an int. Both produce
     * the same query text for the same number.
     */
    @GET("api/Maintain/GetMaintainTypes")
        //获取维修类型
    Observable<BaseResponse<List<ValuesEntiy>>> GetMaintainTypes(@Query("xiaoquId") String xiaoquId,
                                                                     @Query("token") String token);


    /**
     * The int xiaoquId is written in decimal. The reply is a list of ValuesEntiy, the element type
     * many lookups in this interface share.
     */
    @GET("api/Maintain/GetOrderLevels")
        //获取工单等级
    Observable<BaseResponse<List<ValuesEntiy>>> GetOrderLevels(@Query("xiaoquId") int xiaoquId,
                                                                      @Query("token") String token);

    /**
     * Another ValuesEntiy lookup that takes xiaoquId as a String. A null xiaoquId is omitted from
     * the URL.
     */
    @GET("api/Maintain/GetMaintainOrderDoingStates")
        //获取维修工单进行中状态
    Observable<BaseResponse<List<ValuesEntiy>>> GetMaintainOrderDoingStates(@Query("xiaoquId") String xiaoquId,
                                                             @Query("token") String token);

    /**
     * Decodes into PostWorkOrderHandleBean items, the same type SaveMaintainOrderRecord posts, so
     * a fetched record has the same fields as a saved one.
     */
    @GET("api/Maintain/GetMaintainOrderRecords")
        //获取维修工单进度
    Observable<BaseResponse<List<PostWorkOrderHandleBean>>> GetMaintainOrderRecords(@Query("orderId") String orderId,
                                                                         @Query("token") String token);

    /**
     * Takes the int id of a repair report and pages through its orders with pageIndex and
     * pageSize. All four values go into the query string.
     */
    @GET("api/Maintain/GetMaintainOrdersByMaintain")
        //获取维修工单对应的所有处理人
    Observable<BaseResponse<DeliverHanlerEntiy>> GetMaintainOrdersByMaintain(@Query("maintainId") int maintainId,
                                                                             @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize,
                                                                             @Query("token") String token);

    /**
     * Sends only orderId and the token as form fields. No time value appears in this request.
     */
    @FormUrlEncoded
    @POST("api/Maintain/StartMaintainOrder")
        //开始处理工单
    Observable<BaseResponse<String>> StartMaintainOrder(@Field("orderId") String orderId,
                                                    @Field("token") String token);

    /**
     * IsSolve is a boolean form field and is sent as the text true or false. FinishTime and
     * FinishContent are sent as given and are left out if null.
     */
    @FormUrlEncoded
    @POST("api/Maintain/FinishMaintainOrder")
        //完结维修工单
    Observable<BaseResponse<String>> FinishMaintainOrder(@Field("orderId") String orderId,
                                                               @Field("FinishTime") String FinishTime,
                                                               @Field("FinishContent") String FinishContent,
                                                               @Field("IsSolve") boolean IsSolve,
                                                               @Field("token") String token);



    /**
     * A query made from the map alone, decoded as RepairEntiy like the other repair lists.
     */
    @GET("/api/Maintain/GetMaintainOrdersForMyDo")
        //获取我处理的维修工单
    Observable<BaseResponse<RepairEntiy>> GetMaintainOrdersForMyDo(@QueryMap Map<String, String> map);

    /**
     * The Java parameter is named orderId, but it is sent as the form field Id. The server sees
     * only the field name.
     */
    @FormUrlEncoded
    @POST("/api/Maintain/DelMaintainOrderRecord")
        //删除维修事件跟进记录
    Observable<BaseResponse<String>> DelMaintainOrderRecord(@Field("Id") String orderId,
                                                                 @Field("token") String token);

    /**
     * Posts a single PostWorkOrderHandleBean as the body, the element type GetMaintainOrderRecords
     * returns.
     */
    @POST("/api/Maintain/SaveMaintainOrderRecord")
        //保存维修事件进度
    Observable<BaseResponse<String>> SaveMaintainOrderRecord(@Body PostWorkOrderHandleBean postbean);

    /**
     * bussinessId goes out as BussinessId, and it and DoUserId are ints that are always sent.
     * OrderLevel is a String field and is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/Maintain/SaveMaintainOrderByClean")
        //保洁事件派工
    Observable<BaseResponse<String>> SaveMaintainOrderByClean(@Field("BussinessId") int bussinessId,
                                                   @Field("DoUserId") int DoUserId,
                                                   @Field("OrderLevel") String OrderLevel,
                                                   @Field("Remark") String Remark,
                                                   @Field("token") String token);


    /**
     * Sends the same five form fields as SaveMaintainOrderByClean. Only the route differs.
     */
    @FormUrlEncoded
    @POST("api/Maintain/SaveMaintainOrderByGreen")
    //绿化事件派工
    Observable<BaseResponse<String>> SaveMaintainOrderByGreen(@Field("BussinessId") int bussinessId,
                                                  @Field("DoUserId") int DoUserId,
                                                  @Field("OrderLevel") String OrderLevel,
                                                  @Field("Remark") String Remark,
                                                  @Field("token") String token);

    // ------- 维修报事   end >

    // <--------  投诉相关api start

    @GET("/api/Suggest/GetSuggests")
        //获取投诉建议列表
    Observable<BaseResponse<HouseComplainEntiy>> GetSuggests(@QueryMap Map<String, String> map);

    /**
     * Reads one complaint or suggestion by int id and decodes it as ComplainDetailEntiy.
     */
    @GET("/api/Suggest/GetSuggest")
        //获取投诉建议表单信息
    Observable<BaseResponse<ComplainDetailEntiy>> GetSuggest(@Query("id") int id,
                                                        @Query("token") String token);

    /**
     * A map-based form post whose path has no leading slash, while SuggestOrderSave below has one.
     */
    @FormUrlEncoded
    @POST("api/Suggest/SuggestSave")
        //保存投诉建议
    Observable<BaseResponse<String>> SuggestSave(@FieldMap Map<String, String> params);

    /**
     * IsFine is a boolean form field sent as true or false. SuggestId and DoUserId are ints and
     * are always present.
     */
    @FormUrlEncoded
    @POST("/api/Suggest/SuggestOrderSave")
        //投诉建议完结处理
    Observable<BaseResponse<String>> SuggestOrderSave(@Field("SuggestId") int SuggestId,
                                                       @Field("DoUserId") int DoUserId,
                                                       @Field("IsFine") boolean IsFine,
                                                       @Field("FinishContent") String FinishContent,
                                                       @Field("token") String token);

    /**
     * Passes the int id as the query parameter id and decodes a list of ComplainResultEntiy.
     */
    @GET("/api/Suggest/GetSuggestOrders")
        //获取投诉建议处理信息
    Observable<BaseResponse<List<ComplainResultEntiy>>> GetSuggestOrders(@Query("id") int id,
                                                             @Query("token") String token);

    /**
     * Token-only lookup that returns TypesEntiy items. No other method in this interface uses that
     * type.
     */
    @GET("/api/Suggest/GetSuggestTypes")
        //获取投诉建议类别
    Observable<BaseResponse<List<TypesEntiy>>> GetSuggestTypes(@Query("token") String token);

    // end 投诉相关api >


    // <--------  巡更相关api start

    @GET("api/PatrolRoute/GetMyRecords")
        //获取我的巡更记录
    Observable<BaseResponse<NightRecordEntiy>> GetMyRecords(@QueryMap Map<String, String> map);

    /**
     * The Java name differs from the route GetRecords. Like GetMyRecords above, it decodes into
     * NightRecordEntiy.
     */
    @GET("api/PatrolRoute/GetRecords")
        //获取巡更记录
    Observable<BaseResponse<NightRecordEntiy>> GetRoadRecords(@QueryMap Map<String, String> map);

    /**
     * A map-driven list decoded as NightTaskEntiy.
     */
    @GET("/api/PatrolPlan/GetPatrolPlans")
        //获取巡更计划列表
    Observable<BaseResponse<NightTaskEntiy>> GetPatrolPlans(@QueryMap Map<String, String> map);

    /**
     * Calls the PatrolPlan GetInfo route. Other controllers here have their own GetInfo routes,
     * which is why the Java name carries the PatrolPlan prefix.
     */
    @GET("api/PatrolPlan/GetInfo")
        //获取巡更计划表单详情
    Observable<BaseResponse<NightTaskDetailEntiy>> GetPatrolPlanInfo(@Query("id") String id,
                                                                      @Query("token") String token);


    /**
     * Unlike most map-based lists here, the data is a plain list of NightPlanMyEntiy rather than a
     * single wrapper object.
     */
    @GET("api/PatrolRoute/GetTodayPatrolTask")
        //获取当前巡更计划任务
    Observable<BaseResponse<List<NightPlanMyEntiy>>> GetTodayPatrolTask(@QueryMap Map<String, String> map);

    /**
     * Posts a NightTaskDetailEntiy, the type GetPatrolPlanInfo returns, to a route under
     * PatrolRoute rather than PatrolPlan.
     */
    @POST("api/PatrolRoute/SavePatrolPlan")
        //保存巡更计划信息
    Observable<BaseResponse<String>> SavePatrolPlan(@Body NightTaskDetailEntiy postBean);

    /**
     * Form-posts the map entries in a single request.
     */
    @FormUrlEncoded
    @POST("api/PatrolRoute/StartPatrolTask")
        //一键开始巡更
    Observable<BaseResponse<String>> StartPatrolTask(@FieldMap Map<String, String> params);

    /**
     * RouteId is a String and UserId is an int, both sent as form fields. PlanStartTime is passed
     * through as the caller formatted it.
     */
    @FormUrlEncoded
    @POST("api/PatrolRecord/SaveCreateRecord")
        //开始巡更
    Observable<BaseResponse<String>> SaveCreateRecord(@Field("RouteId") String RouteId,
                                                        @Field("UserId") int UserId,
                                                        @Field("PlanStartTime") String PlanStartTime,
                                                        @Field("token") String token);

    /**
     * Returns a single NightTaskNumerEntiy for the given xiaoquId.
     */
    @GET("/api/PatrolRoute/GetTodayTaskCount")
        //获取今日巡更任务数
    Observable<BaseResponse<NightTaskNumerEntiy>> GetTodayTaskCount(@Query("xiaoquId") int xiaoquId,
                                                                   @Query("token") String token);

    /**
     * Posts a PostNightSignBean body, and no separate token argument appears in the signature.
     */
    @POST("api/PatrolRecord/SaveRecordPoint")
        //保存巡更点位签到
    Observable<BaseResponse<String>> SaveRecordPoint(@Body PostNightSignBean postBean);

    /**
     * Decodes into NightDetailEntiy, the same type GetRecordPoint returns further down.
     */
    @GET("/api/PatrolRoute/GetRecord")
        //获取巡更记录详情
    Observable<BaseResponse<NightDetailEntiy>> GetRecord(@Query("id") String id,
                                                                   @Query("token") String token);

    /**
     * An unpaged ValuesEntiy lookup for one xiaoquId, while GetPoints below pages through
     * NightAddressEntiy.
     */
    @GET("api/PatrolPoint/GetSelectPoints")
        //获取巡更点位
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectPoints(@Query("xiaoquId") int xiaoquId,
                                                              @Query("token") String token);

    /**
     * pageIndex and pageSize are ints and are always sent alongside xiaoquId and the token.
     */
    @GET("api/PatrolPoint/GetPoints")
        //获取巡更点位列表
    Observable<BaseResponse<NightAddressEntiy>> GetPoints(@Query("xiaoquId") int xiaoquId,
                                                        @Query("pageIndex") int pageIndex,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("token") String token);

    /**
     * Returns a PostNightPointBean, the same type SavePoint posts, so a fetched point can be
     * edited and saved directly.
     */
    @GET("api/PatrolPoint/GetPoint")
        //获取巡更点位详情
    Observable<BaseResponse<PostNightPointBean>> GetPoint(@Query("id") String id,
                                                        @Query("token") String token);

    /**
     * A body-only post of the bean type that GetPoint reads.
     */
    @POST("api/PatrolPoint/SavePoint")
        //保存巡更点位信息
    Observable<BaseResponse<String>> SavePoint(@Body PostNightPointBean postNightPointBean);

    /**
     * A map-based list decoded as NightRoadEntiy.
     */
    @GET("/api/PatrolRoute/GetPatrolRoutes")
        //获取巡更路线列表
    Observable<BaseResponse<NightRoadEntiy>> GetPatrolRoutes(@QueryMap Map<String, String> map);

    /**
     * Returns NightRoadInfoEntiy, while SavePatrolRoute below posts PostNightRoadBean. A fetched
     * route therefore has to be copied into the post bean before it can be saved.
     */
    @GET("/api/PatrolRoute/GetPatrolRoute")
        //获取巡更路线基本信息
    Observable<BaseResponse<NightRoadInfoEntiy>> GetPatrolRoute(@Query("id") String id,
                                                              @Query("token") String token);

    /**
     * Posts a PostNightRoadBean as the request body.
     */
    @POST("api/PatrolRoute/SavePatrolRoute")
        //保存巡更路线
    Observable<BaseResponse<String>> SavePatrolRoute(@Body PostNightRoadBean bean);

    /**
     * id is a lowercase form field here, as it is in StopRecord below.
     */
    @FormUrlEncoded
    @POST("/api/PatrolRoute/FinishRecord")
        //完成巡更记录
    Observable<BaseResponse<String>> FinishRecord(@Field("id") String id,
                                                 @Field("token") String token);

    /**
     * Sends the same two fields as FinishRecord, on another route.
     */
    @FormUrlEncoded
    @POST("/api/PatrolRoute/StopRecord")
        //停止巡更记录
    Observable<BaseResponse<String>> StopRecord(@Field("id") String id,
                                               @Field("token") String token);


    // end 巡更相关api >



    // <--------  绿化相关api start

    @GET("/api/Greening/GetGreeningEventList")
        //获取绿化事件
    Observable<BaseResponse<GreenManagerEntiy>> GetGreeningEventList(@QueryMap Map<String, String> map);

    /**
     * Decoded into GreenCheckEntiy, the type the cleaning check list also uses.
     */
    @GET("/api/Greening/GetGreeningCheckList")
        //获取绿化鉴定
    Observable<BaseResponse<GreenCheckEntiy>> GetGreeningCheckList(@QueryMap Map<String, String> map);


    /**
     * Takes an int id and shares its reply type GreenCheckInfoEntiy with GetClearCheckInfo.
     */
    @GET("/api/Greening/GetGreenCheckInfo")
        //获取绿化鉴定详情
    Observable<BaseResponse<GreenCheckInfoEntiy>> GetGreenCheckInfo(@Query("id") int id,
                                                                     @Query("token") String token);

    /**
     * Takes no parameters at all, not even a token, so the request is a bare GET of the path.
     */
    @GET("/api/Greening/GetSelectEventTypes")
        //获取绿化事件类型
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectEventTypes();

    /**
     * Parameterless like GetSelectEventTypes, and decoded as a list of ValuesEntiy.
     */
    @GET("/api/Greening/GetSelectCheckResults")
        //获取绿化鉴定结果
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectCheckResults();

    /**
     * A parameterless lookup of event states as ValuesEntiy items.
     */
    @GET("/api/Greening/GetSelectEventStates")
        //获取绿化事件状态
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectEventStates();


    /**
     * Unlike the three parameterless lookups above, this one is scoped by xiaoquId and token, and
     * its path has no leading slash.
     */
    @GET("api/Greening/GetSelectEventAreas")
    //获取绿化区域
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectEventAreas(@Query("xiaoquId") int xiaoquId,
                                                                        @Query("token") String token);


    /**
     * The int argument named xiaoquId is sent as the form field Id. Only that field name reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("/api/Greening/DelGreenEvent")
    //删除绿化事件
    Observable<BaseResponse<String>> DelGreenEvent(@Field("Id") int xiaoquId,
                                                   @Field("token") String token);


    /**
     * Same shape as DelGreenEvent: the int goes out as Id together with the token.
     */
    @FormUrlEncoded
    @POST("/api/Greening/DelGreenCheck")
    //删除绿化鉴定
    Observable<BaseResponse<String>> DelGreenCheck(@Field("Id") int xiaoquId,
                                                 @Field("token") String token);

    /**
     * The greening and cleaning check and event saves all post PostGreenClearBean. Only the route
     * selects which kind of record is written.
     */
    @POST("api/Greening/SaveGreeningCheck")
        //保存绿化鉴定
    Observable<BaseResponse<String>> SaveGreeningCheck(@Body PostGreenClearBean postGreenClearBean);

    /**
     * Takes the same body type as SaveGreeningCheck and posts it to the greening event route.
     */
    @POST("api/Greening/SaveGreeningEvent")
        //保存绿化事件
    Observable<BaseResponse<String>> SaveGreeningEvent(@Body PostGreenClearBean postGreenClearBean);

    // end 绿化相关api >


    // <--------  保洁管理相关api start

    @GET("/api/Clear/GetCleanRecordList")
        //获取保洁事件
    Observable<BaseResponse<GreenManagerEntiy>> GetCleanRecordList(@QueryMap Map<String, String> map);

    /**
     * Reuses GreenCheckEntiy as its reply type, as the greening check list does.
     */
    @GET("/api/Clear/GetClearCheckList")
        //获取保洁鉴定
    Observable<BaseResponse<GreenCheckEntiy>> GetClearCheckList(@QueryMap Map<String, String> map);

    /**
     * Takes an int id and decodes GreenCheckInfoEntiy, the same type the greening check detail
     * uses.
     */
    @GET("/api/Clear/GetClearCheckInfo")
        //获取保洁鉴定详情
    Observable<BaseResponse<GreenCheckInfoEntiy>> GetClearCheckInfo(@Query("id") int id,
                                                                      @Query("token") String token);

    /**
     * A parameterless GET, like the greening lookups, decoded as ValuesEntiy items.
     */
    @GET("/api/Clear/GetSelectClearTypes")
        //获取保洁管理--类型
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectClearTypes();

    /**
     * Java forbids two methods with the same name and the same empty parameter list. That is why
     * this method adds Clear to its name even though its route ends in GetSelectCheckResults.
     */
    @GET("/api/Clear/GetSelectCheckResults")
        //获取保洁鉴定结果
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectClearCheckResults();

    /**
     * A parameterless lookup of cleaning states as ValuesEntiy items.
     */
    @GET("/api/Clear/GetSelectClearStates")
        //获取保洁事件状态
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectClearStates();

    /**
     * Scoped by xiaoquId and token, and the path has no leading slash.
     */
    @GET("api/Clear/GetSelectClearAreas")
    //获取保洁区域
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectClearAreas(@Query("xiaoquId") int xiaoquId,
                                                                    @Query("token") String token);

    /**
     * The int parameter named xiaoquId is sent as the form field Id.
     */
    @FormUrlEncoded
    @POST("/api/Clear/DelCleanRecord")
        //删除保洁事件
    Observable<BaseResponse<String>> DelCleanRecord(@Field("Id") int xiaoquId,
                                                   @Field("token") String token);


    /**
     * Sends its int as the form field Id together with the token, the same way DelCleanRecord
     * does.
     */
    @FormUrlEncoded
    @POST("/api/Clear/DelClearCheck")
        //删除保洁鉴定
    Observable<BaseResponse<String>> DelClearCheck(@Field("Id") int xiaoquId,
                                                  @Field("token") String token);


    /**
     * Posts a PostGreenClearBean, as the greening saves do.
     */
    @POST("api/Clear/SaveCleanRecord")
        //保存保洁事件
    Observable<BaseResponse<String>> SaveCleanRecord(@Body PostGreenClearBean postGreenClearBean);

    /**
     * Posts the same PostGreenClearBean type to the cleaning check route.
     */
    @POST("api/Clear/SaveClearCheck")
        //保存保洁鉴定
    Observable<BaseResponse<String>> SaveClearCheck(@Body PostGreenClearBean postGreenClearBean);

    // end 保洁管理相关api >


    // <--------  设备巡检相关api  start

    @GET("/api/PatrolPoint/GetSelectEquipments")
        //获取设备巡检设备
    Observable<BaseResponse<List<ValuesEntiy>>> GetSelectEquipments(@Query("xiaoquId") int xiaoquId,
                                                                      @Query("token") String token);

    // end 设备巡检相关api >


    // <--------  房产相关api  start

    @GET("/api/Property/GetBuilds")
        //获取楼栋信息
    Observable<BaseResponse<List<HouseBuildEntiy>>> GetBuilds(@Query("xiaoquId") int xiaoquId,
                                                           @Query("token") String token);

    /**
     * build is a String query parameter, and a null value drops it from the URL.
     */
    @GET("/api/Property/GetFloors")
        //获取楼层信息
    Observable<BaseResponse<List<HouseFloorEntiy>>> GetFloors(@Query("build") String build,
                                                              @Query("token") String token);

    /**
     * Map-based, and decoded as a single HouseRoomEntiy.
     */
    @GET("/api/Property/GetRooms")
        //获取房产列表信息
    Observable<BaseResponse<HouseRoomEntiy>> GetRooms(@QueryMap Map<String, String> map);


    /**
     * Eight query parameters in a fixed order. The ints are always sent, and searchContent is left
     * out of the URL when null.
     */
    @GET("api/Owner/GetOwners")
        //获取业主列表
    Observable<BaseResponse<OwnerManagerEntiy>> GetOwners(@Query("merchantId") int merchantId,
                                                          @Query("companyId") int companyId,
                                                          @Query("xiaoquId") int xiaoquId,
                                                          @Query("searchType") int searchType,
                                                          @Query("searchContent") String searchContent,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token);



    /**
     * Has the same parameter list and reply type as GetOwners. Only the route differs.
     */
    @GET("api/Owner/GetLeases")
        //获取租户列表
    Observable<BaseResponse<OwnerManagerEntiy>> GetLeases(@Query("merchantId") int merchantId,
                                                          @Query("companyId") int companyId,
                                                          @Query("xiaoquId") int xiaoquId,
                                                          @Query("searchType") int searchType,
                                                          @Query("searchContent") String searchContent,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token);


    /**
     * Pages by ownerId and decodes OwnerManagerEntiy, like the owner and lease lists.
     */
    @GET("api/Owner/GetFamilys")
        //获取家属信息
    Observable<BaseResponse<OwnerManagerEntiy>> GetFamilys(@Query("ownerId") int ownerId,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token);

    /**
     * Also decodes into OwnerManagerEntiy, not HouseRoomEntiy, even though it lists rooms by
     * owner.
     */
    @GET("/api/Property/GetRoomsByOwner")
        //获取业主名下房产
    Observable<BaseResponse<OwnerManagerEntiy>> GetRoomsByOwner(@Query("ownerId") int ownerId,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize,
                                                              @Query("token") String token);

    /**
     * The map-based variant. The two calls below take their filters as separate parameters
     * instead.
     */
    @GET("/api/Owner/GetContracts")
        //获取合同信息
    Observable<BaseResponse<ContractsEntiy>> GetContracts(@QueryMap Map<String, String> map);

    /**
     * Pages by an int ownerId and decodes ContractsEntiy.
     */
    @GET("/api/Owner/GetContractsByLease")
        //获取合同信息
    Observable<BaseResponse<ContractsEntiy>> GetContractsByLease(@Query("ownerId") int ownerId,
                                                                           @Query("pageIndex") int pageIndex,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("token") String token);

    /**
     * propertyId is a String here, while ownerId elsewhere is an int.
     */
    @GET("/api/Owner/GetContractsByRoom")
        //获取合同信息
    Observable<BaseResponse<ContractsEntiy>> GetContractsByRoom(@Query("propertyId") String propertyId,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token);

    /**
     * contractId is an int query parameter, and the reply decodes as HouseConteactDetailEntiy.
     */
    @GET("/api/Owner/GetContract")
        //获取合同详情信息
    Observable<BaseResponse<HouseConteactDetailEntiy>> GetContract(@Query("contractId") int contractId,
                                                                   @Query("token") String token);

    @GET("/api/Suggest/GetSuggestsByOwner")
        //获取业主投诉建议
    Observable<BaseResponse<HouseComplainEntiy>> GetSuggestsByOwner(@Query("ownerId") int ownerId,
                                                                     @QueryMap Map<String, String> map,
                                                                     @Query("pageIndex") int pageIndex,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("token") String token);

    /**
     * Uses fixed parameters only, with no map, keyed by a String propertyId.
     */
    @GET("/api/Suggest/GetSuggestsByRoom")
        //获取关联房产投诉建议
    Observable<BaseResponse<HouseComplainEntiy>> GetSuggestsByRoom(@Query("propertyId") String propertyId,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("token") String token);

    /**
     * Decoded as RepairEntiy, the same type the main repair list uses.
     */
    @GET("/api/Maintain/GetMaintainsByRoom")
        //获取关联房产--维修信息
    Observable<BaseResponse<RepairEntiy>> GetMaintainsByRoom(@Query("propertyId") String propertyId,
                                                                   @Query("pageIndex") int pageIndex,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("token") String token);

    /**
     * Uses the same mix of fixed parameters and a query map as GetSuggestsByOwner.
     */
    @GET("/api/Maintain/GetMaintainsByOwner")
        //获取关联业主--维修信息
    Observable<BaseResponse<RepairEntiy>> GetMaintainsByOwner(@Query("ownerId") int ownerId,
                                                             @QueryMap Map<String, String> map,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("token") String token);

    /**
     * A map query decoded as BillQueryBean.
     */
    @GET("/api/Bill/GetSearchBillDetail")
        //获取账单详情
    Observable<BaseResponse<BillQueryBean>> GetSearchBillDetail(@QueryMap Map<String, String> map);

    /**
     * Takes a String propertyId, a map and paging ints, and all of them go into the query string.
     */
    @GET("api/Bill/GetBillDetailByRoom")
        //获取缴费记录
    Observable<BaseResponse<PayRecordEntiy>> GetBillDetailByRoom(@Query("propertyId") String propertyId,
                                                                  @QueryMap Map<String, String> map,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("token") String token);

    /**
     * Takes an int ownerId in place of propertyId and returns the same PayRecordEntiy reply.
     */
    @GET("api/Bill/GetBillDetailByOwner")
        //获取缴费记录
    Observable<BaseResponse<PayRecordEntiy>> GetBillDetailByOwner(@Query("ownerId") int ownerId,
                                                            @QueryMap Map<String, String> map,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("token") String token);

    /**
     * Takes no billType. GetPartFees below calls the same route with billType added.
     */
    @GET("api/Bill/GetFees")
        //获取费用列表
    Observable<BaseResponse<List<FeelEntiy>>> GetFees(@Query("xiaoquId") int xiaoquId,
                                                      @Query("token") String token);


    /**
     * Adds propertyId and an int billType to xiaoquId.
     */
    @GET("api/Bill/GetPropertyFees")
        //获取房产费用列表
    Observable<BaseResponse<List<FeelEntiy>>> GetPropertyFees(@Query("xiaoquId") int xiaoquId,
                                                      @Query("propertyId") String propertyId,
                                                      @Query("billType") int billType,
                                                      @Query("token") String token);

    /**
     * Decodes into MeterReadEntiy. GetBillDetails1 below calls the same route but decodes into
     * PayRecordEntiy, so the caller picks the parse by picking the method.
     */
    @GET("api/Bill/GetBillDetails")
        //获取账单详情
    Observable<BaseResponse<MeterReadEntiy>> GetBillDetails(@QueryMap Map<String, String> map);

    /**
     * Uses the same route and map query as GetBillDetails with a different target type. It needs
     * its own name because Java cannot overload on return type alone.
     */
    @GET("api/Bill/GetBillDetails")
        //获取账单详情
    Observable<BaseResponse<PayRecordEntiy>> GetBillDetails1(@QueryMap Map<String, String> map);

    /**
     * A map query that shares PayRecordEntiy with the other bill lists.
     */
    @GET("api/Bill/GetBills")
        //获取账单列表
    Observable<BaseResponse<PayRecordEntiy>> GetBills(@QueryMap Map<String, String> map);

    /**
     * A parameterless lookup decoded as ValuesEntiy items.
     */
    @GET("api/Bill/GetStates")
        //获取账单状态
    Observable<BaseResponse<List<ValuesEntiy>>> GetStates();

    /**
     * Decodes the data as a plain list of strings.
     */
    @GET("api/Bill/GetBillQrCode")
        //获取账单二维码
    Observable<BaseResponse<List<String>>> GetBillQrCode(@Query("propertyId") String propertyId,
                                                         @Query("token") String token);

    /**
     * A map query decoded as PayRecordEntiy.
     */
    @GET("/api/Bill/GetContractBillDetail")
        //获取合同账单详情
    Observable<BaseResponse<PayRecordEntiy>> GetContractBillDetail(@QueryMap Map<String, String> map);



    /**
     * Also decoded as PayRecordEntiy, filtered by the map.
     */
    @GET("api/Order/GetOrders")
        //获取订单列表
    Observable<BaseResponse<PayRecordEntiy>> GetOrders(@QueryMap Map<String, String> map);

    /**
     * Takes orderId as a String and decodes OrderDetailEntiy.
     */
    @GET("/api/Order/GetOrder")
        //获取订单详情
    Observable<BaseResponse<OrderDetailEntiy>> GetOrder(@Query("orderId") String orderId,
                                                        @Query("token") String token);

    /**
     * Returns the same reply type as GetRecord and is served under the PatrolRoute path.
     */
    @GET("/api/PatrolRoute/GetRecordPoint")
        //获取巡更记录点位详情
    Observable<BaseResponse<NightDetailEntiy>> GetRecordPoint(@Query("id") String id,
                                                             @Query("token") String token);

    /**
     * Takes the same parameters as GetPartFees but calls a different route.
     */
    @GET("api/Bill/GetUseFees")
        //获取费用列表
    Observable<BaseResponse<List<FeelEntiy>>> GetUseFees(@Query("xiaoquId") int xiaoquId,
                                                         @Query("billType") int billType,
                                                         @Query("token") String token);


    /**
     * Calls the same route as GetFees, with billType as an extra query parameter.
     */
    @GET("api/Bill/GetFees")
        //获取指定类型费用列表
    Observable<BaseResponse<List<FeelEntiy>>> GetPartFees(@Query("xiaoquId") int xiaoquId,
                                                          @Query("billType") int billType,
                                                          @Query("token") String token);


    /**
     * The int is sent under the query parameter name owerId, exactly as written.
     */
    @GET("/api/Owner/GetOwner")
        //获取业主详情
    Observable<BaseResponse<OwnerInfoBean>> GetOwner(@Query("owerId") int owerId,
                                                     @Query("token") String token);

    /**
     * Returns the same OwnerInfoBean reply as GetOwner, keyed by a String propertyId.
     */
    @GET("/api/Owner/GetOwnerByRoom")
        //获取房产业主详情
    Observable<BaseResponse<OwnerInfoBean>> GetOwnerByRoom(@Query("propertyId") String propertyId,
                                                     @Query("token") String token);

    /**
     * The reply data decodes as OwnerInfoBean, unlike the other map-based saves here, which decode
     * a String.
     */
    @FormUrlEncoded
    @POST("/api/Owner/SaveOwner")
        //保存业主信息
    Observable<BaseResponse<OwnerInfoBean>> SaveOwner(@FieldMap Map<String, String> map);


    // end 房产相关api >

    // <--------  待办相关api  start

    @GET("/api/WorkTask/GetMyDoingList")
        //获取待办工作
    Observable<BaseResponse<List<BacklogEntiy.ListBean>>> GetMyDoingList(@QueryMap Map<String, String> map);


    /**
     * Overloads the map-based GetMyDoingList above. This version takes xiaoquId and the token and
     * decodes a list of WorkTaskEntiy, while the other decodes BacklogEntiy.ListBean items; its
     * path also has no leading slash.
     */
    @GET("api/WorkTask/GetMyDoingList")
    //获取待办工作
    Observable<BaseResponse<List<WorkTaskEntiy>>> GetMyDoingList(@Query("xiaoquId") int xiaoquId,
                                                                 @Query("token") String token
    );


    /**
     * Decodes a BacklogEntiy wrapper rather than the plain list the doing call returns.
     */
    @GET("/api/WorkTask/GetMyFinishList")
        //获取待办工作已完成
    Observable<BaseResponse<BacklogEntiy>> GetMyFinishList(@QueryMap Map<String, String> map);

    /**
     * A map query decoded as a BacklogEntiy wrapper, like the finished list.
     */
    @GET("/api/WorkTask/GetMyCreateList")
        //获取待办工作创建的
    Observable<BaseResponse<BacklogEntiy>> GetMyCreateList(@QueryMap Map<String, String> map);

    /**
     * Posts a PostBacklogBean as the request body.
     */
    @POST("api/WorkTask/SaveCreateTask")
        //创建待办
    Observable<BaseResponse<String>> SaveCreateTask(@Body PostBacklogBean postBacklogBean);

    /**
     * WorkUsrId is an int and is always sent. The three other strings are left out when null.
     */
    @FormUrlEncoded
    @POST("api/WorkTask/SaveWorkTask")
        //保存待办
    Observable<BaseResponse<String>> SaveWorkTask(@Field("TaskId") String TaskId,
                                                     @Field("Content") String Content,
                                                     @Field("WorkUsrId") int WorkUsrId,
                                                     @Field("FinishTime") String FinishTime,
                                                     @Field("token") String token);

    /**
     * Decodes BacklogEntiy.ListBean, the same item type the map-based doing list returns.
     */
    @GET("/api/WorkTask/GetInfo")
        //获取待办详情
    Observable<BaseResponse<BacklogEntiy.ListBean>> GetWorkTaskInfo(@Query("taskId") String taskId,
                                                        @Query("token") String token);

    /**
     * TaskId, Remark and FinishTime go out as form fields alongside the token.
     */
    @FormUrlEncoded
    @POST("api/WorkTask/SaveFinishWorkTask")
        //完成待办工作
    Observable<BaseResponse<String>> SaveFinishWorkTask(@Field("TaskId") String TaskId,
                                                     @Field("Remark") String Remark,
                                                     @Field("FinishTime") String FinishTime,
                                                     @Field("token") String token);

    // end 待办相关api >

    // <--------  日常统计相关api  start

    @POST("api/Bill/SaveInstrumentRecords")
        //保存仪表抄数
    Observable<BaseResponse<String>> SaveInstrumentRecords(@Body PostMeterReadBean meterReadBean);

    /**
     * Posts the same PostMeterReadBean as SaveInstrumentRecords above, to the bill details route.
     */
    @POST("api/Bill/SaveBillDetails")
        //保存账单明细
    Observable<BaseResponse<String>> SaveBillDetails(@Body PostMeterReadBean meterReadBean);

    /**
     * Takes an int billId and decodes a list of MeterReadPublicEntiy.
     */
    @GET("api/Bill/GetInstrumentRecordList")
        //获取抄表记录
    Observable<BaseResponse<List<MeterReadPublicEntiy>>> GetInstrumentRecordList(@Query("billId") int billId,
                                                        @Query("token") String token);

    // end 日常统计相关api >


    // <--------  园区相关api  start

    @GET("api/Xiaoqu/GetInfo")
        //获取小区详情
    Observable<BaseResponse<XiaoquEntiy>> GetXiaoquInfo(@Query("xiaoquId") int xiaoquId,
                                                                   @Query("token") String token);


    /**
     * A map query decoded as VisitorIntoEntiy.
     */
    @GET("/api/Xiaoqu/GetVisitorRegistrations")
        //获取访客登记列表
    Observable<BaseResponse<VisitorIntoEntiy>> GetVisitorRegistrations(@QueryMap Map<String, String> map);

    /**
     * Form-posts the map entries as visitor fields.
     */
    @FormUrlEncoded
    @POST("api/Xiaoqu/SaveVisitorRegistration")
        //保存访客登记
    Observable<BaseResponse<String>> SaveVisitorRegistration(@FieldMap Map<String, String> map);

    /**
     * A map query decoded as GoodIntoEntiy.
     */
    @GET("/api/Xiaoqu/GetArticleRegistrations")
        //获取物品登记列表
    Observable<BaseResponse<GoodIntoEntiy>> GetArticleRegistrations(@QueryMap Map<String, String> map);

    /**
     * Form-posts the map entries for one article record.
     */
    @FormUrlEncoded
    @POST("api/Xiaoqu/SaveArticleRegistration")
        //保存物品登记记录
    Observable<BaseResponse<String>> SaveArticleRegistration(@FieldMap Map<String, String> map);

    /**
     * Decodes into UserInfoEntiy, the same type GetUserInfo returns.
     */
    @GET("/api/Bill/GetXiaoquFee")
        //获取小区费用信息
    Observable<BaseResponse<UserInfoEntiy>> GetXiaoquFee(@Query("xiaoquId") int xiaoquId,
                                                         @Query("token") String token);

    /**
     * An unpaged list of CustomerEntiy for one xiaoquId.
     */
    @GET("api/Xiaoqu/GetCustomers")
        //获取客户列表
    Observable<BaseResponse<List<CustomerEntiy>>> GetCustomers(@Query("xiaoquId") int xiaoquId,
                                                               @Query("token") String token);



    /**
     * xiaoquId is a String here. propertyName is dropped from the URL when null.
     */
    @GET("api/Lock/GetList")
        //获取门锁列表
    Observable<BaseResponse<TTLockListEntiy>> GetLockList(@Query("xiaoquId") String xiaoquId,
                                                          @Query("propertyName") String propertyName,
                                                          @Query("pageIndex") int pageIndex,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token);

    /**
     * Returns a plain list of the nested ListBean type rather than the TTLockListEntiy wrapper.
     */
    @GET("api/Lock/GetLockListByGatewayTT")
        //获取网关下的泰泽锁
    Observable<BaseResponse<List<TTLockListEntiy.ListBean>>> GetLockListByGatewayTT(@Query("id") String id,
                                                                                  @Query("token") String token);

    /**
     * GetLockKeyTT, GetLockInfoTT, GetQueryDateTT and GetQuerySettingTT all decode
     * TTLockInfoEntiy, each keyed by a String id.
     */
    @GET("api/Lock/GetLockKeyTT")
        //获取泰泽锁钥匙信息
    Observable<BaseResponse<TTLockInfoEntiy>> GetLockKeyTT(@Query("id") String id,
                                                           @Query("token") String token);

    /**
     * Takes the same id and token query parameters as GetLockKeyTT, on its own route.
     */
    @GET("api/Lock/GetLockInfoTT")
        //获取泰泽锁信息
    Observable<BaseResponse<TTLockInfoEntiy>> GetLockInfoTT(@Query("id") String id,
                                                                         @Query("token") String token);

    /**
     * Keyed by id and token, and decoded as TTLockInfoEntiy.
     */
    @GET("api/Lock/GetQueryDateTT")
        //获取泰泽锁系统时间
    Observable<BaseResponse<TTLockInfoEntiy>> GetQueryDateTT(@Query("id") String id,
                                                            @Query("token") String token);

    /**
     * Adds an int type query parameter to id and token.
     */
    @GET("api/Lock/GetQuerySettingTT")
        //获取锁系统信息
    Observable<BaseResponse<TTLockInfoEntiy>> GetQuerySettingTT(@Query("id") String id,
                                                                @Query("type") int type,
                                                                @Query("token") String token);

    /**
     * The quantity comes back as a String, so callers must parse it to use it as a number.
     * UpdateElectricQuantityTT takes it as an int.
     */
    @GET("api/Lock/QueryElectricQuantityTT")
        //获取泰泽锁当前电量
    Observable<BaseResponse<String>> QueryElectricQuantityTT(@Query("id") String id,
                                                            @Query("token") String token);

    /**
     * Sends Id and PropertyId as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/ReLockNameTT")
        //修改泰泽锁别名
    Observable<BaseResponse<String>> ReLockNameTT(@Field("Id") String id,
                                                              @Field("PropertyId") String PropertyId,
                                                              @Field("token") String token);

    /**
     * electricQuantity is an int form field, so 80 is sent as electricQuantity=80.
     */
    @FormUrlEncoded
    @POST("api/Lock/UpdateElectricQuantityTT")
        //校准泰泽锁电量
    Observable<BaseResponse<String>> UpdateElectricQuantityTT(@Field("Id") String id,
                                                          @Field("electricQuantity") int electricQuantity,
                                                          @Field("token") String token);

    /**
     * lockData is a String form field and is sent as given.
     */
    @FormUrlEncoded
    @POST("api/Lock/UpdateLockDataTT")
        //信息更新
    Observable<BaseResponse<String>> UpdateLockDataTT(@Field("Id") String id,
                                                           @Field("lockData") String lockData,
                                                           @Field("token") String token);

    /**
     * Sends seven form fields. xiaoquId is an int here, while the gateway list call takes it as a
     * String.
     */
    @FormUrlEncoded
    @POST("api/Lock/UploadGateway")
        //网关信息上传
    Observable<BaseResponse<String>> UploadGateway(@Field("xiaoquId") int xiaoquId,
                                                    @Field("gatewayId") String gatewayId,
                                                    @Field("modelNum") String modelNum,
                                                    @Field("hardwareRevision") String hardwareRevision,
                                                    @Field("firmwareRevision") String firmwareRevision,
                                                    @Field("networkName") String networkName,
                                            @Field("token") String token);

    /**
     * Takes xiaoquId as a String and decodes TTLockLoginEntiy.
     */
    @GET("api/Lock/GetPassword")
        //获取智能门锁密码
    Observable<BaseResponse<TTLockLoginEntiy>> GetPassword(@Query("xiaoquId") String xiaoquId,
                                                          @Query("token") String token);

    /**
     * nbInitSuccess is an int field and is always sent. lockData and lockAlias are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api/Lock/Initialize")
        //初始化智能门锁
    Observable<BaseResponse<String>> Initialize(@Field("xiaoquId") int xiaoquId,
                                                @Field("PropertyId") String PropertyId,
                                                @Field("lockData") String lockData,
                                                @Field("lockAlias") String lockAlias,
                                                @Field("nbInitSuccess") int nbInitSuccess,
                                                @Field("token") String token);

    /**
     * A form POST with four fields, whose result arrives as a String.
     */
    @FormUrlEncoded
    @POST("api/Lock/IsInitGatewaySuccessTT")
        //查询网关是否初始化成功
    Observable<BaseResponse<String>> IsInitGatewaySuccessTT(@Field("xiaoquId") int xiaoquId,
                                                      @Field("gatewayName") String gatewayName,
                                                      @Field("gatewayNetMac") String gatewayNetMac,
                                                      @Field("token") String token);

    /**
     * Takes the same six query parameters as GetCardListTT and GetPasswordListTT, and shares its
     * reply type with the card list.
     */
    @GET("api/Lock/GetFigerListTT")
        //获取泰泽锁指纹列表
    Observable<BaseResponse<LockFingerprintEntiy>> GetFigerListTT(@Query("xiaoquId") String xiaoquId,
                                                          @Query("lockId") String lockId,
                                                   @Query("searchContent") String searchContent,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("token") String token);

    /**
     * Has the same parameter list and reply type LockFingerprintEntiy as GetFigerListTT.
     */
    @GET("api/Lock/GetCardListTT")
        //获取泰泽锁IC卡列表
    Observable<BaseResponse<LockFingerprintEntiy>> GetCardListTT(@Query("xiaoquId") String xiaoquId,
                                                           @Query("lockId") String lockId,
                                                           @Query("searchContent") String searchContent,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("token") String token);


    // 网关相关

    @GET("api/Lock/GetGatewayList")
        //获取泰泽锁网关列表信息
    Observable<BaseResponse<GateWayListEntiy>> GetGatewayList(@Query("xiaoquId") String xiaoquId,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("token") String token);

    /**
     * The field XiaoquId is capitalised here, unlike the lowercase xiaoquId that UploadGateway
     * sends.
     */
    @FormUrlEncoded
    @POST("api/Lock/SaveReGatewayNameTT")
        //修改泰泽锁网关信息-别名
    Observable<BaseResponse<String>> SaveReGatewayNameTT(@Field("XiaoquId") String xiaoquId,
                                                     @Field("Id") String id,
                                                     @Field("gatewayId") String gatewayId,
                                                     @Field("gatewayName") String gatewayName,
                                                     @Field("token") String token);

    /**
     * Sends Id and the token as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/DeleteGatewayTT")
        //删除泰泽锁网关
    Observable<BaseResponse<String>> DeleteGatewayTT(@Field("Id") String Id,
                                                              @Field("token") String token);


    // 密码相关

    @GET("api/Lock/GetPasswordListTT")
        //获取泰泽锁密码列表
    Observable<BaseResponse<LockPwdEntiy>> GetPasswordListTT(@Query("xiaoquId") String xiaoquId,
                                                           @Query("lockId") String lockId,
                                                           @Query("searchContent") String searchContent,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("token") String token);
    /**
     * changeType is an int form field sent next to the password text.
     */
    @ FormUrlEncoded
    @POST("api/Lock/ChangeAdminKeyboardPwdTT")
        //设置泰泽锁管理员密码
    Observable<BaseResponse<String>> ChangeAdminKeyboardPwdTT(@Field("Id") String Id,
                                                           @Field("password") String password,
                                                           @Field("changeType") int changeType,
                                                           @Field("token") String token);

    /**
     * The Java parameter lockId is sent as the form field id. TimeType and addType are ints and
     * always sent, while startDate and endDate are dropped when null; the reply decodes as
     * LockPwdEntiy.ListBean.
     */
    @ FormUrlEncoded
    @POST("api/Lock/AddPasswordTT")
        //添加泰泽锁密码
    Observable<BaseResponse<LockPwdEntiy.ListBean>> AddPasswordTT(@Field("id") String lockId,
                                                                  @Field("OwnerId") String OwnerId,
                                                              @Field("OwnerName") String OwnerName,
                                                              @Field("TimeType") int TimeType,
                                                              @Field("Password") String Password,
                                                              @Field("addType") int addType,
                                                              @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate,
                                                              @Field("token") String token);

    /**
     * deleteType is an int form field sent with Id and the token.
     */
    @ FormUrlEncoded
    @POST("api/Lock/DeletePasswordTT")
        //删除泰泽锁密码
    Observable<BaseResponse<String>> DeletePasswordTT(@Field("Id") String Id,
                                                          @Field("deleteType") int deleteType,
                                                          @Field("token") String token);

    /**
     * Sends only Id and the token as form fields.
     */
    @ FormUrlEncoded
    @POST("api/Lock/ClearPasswordTT")
        //清空泰泽锁密码
    Observable<BaseResponse<String>> ClearPasswordTT(@Field("Id") String Id,
                                                      @Field("token") String token);

    // 指纹相关

    @ FormUrlEncoded
    @POST("api/Lock/FingerprintAddTT")
        //添加泰泽锁指纹
    Observable<BaseResponse<LockFingerprintEntiy.ListBean>> FingerprintAddTT(@Field("id") String lockId,
                                                                  @Field("OwnerId") String OwnerId,
                                                                  @Field("TimeType") int TimeType,
                                                                  @Field("fingerprintNumber") String fingerprintNumber,
                                                                  @Field("startDate") String startDate,
                                                                  @Field("endDate") String endDate,
                                                                  @Field("remark") String remark,
                                                                  @Field("token") String token);

    /**
     * Sends the same fields as FingerprintAddTT above, with cardNumber in place of
     * fingerprintNumber. Both decode LockFingerprintEntiy.ListBean.
     */
    @ FormUrlEncoded
    @POST("api/Lock/CardAddTT")
        //添加泰泽锁IC卡
    Observable<BaseResponse<LockFingerprintEntiy.ListBean>> CardAddTT(@Field("id") String lockId,
                                                            @Field("OwnerId") String OwnerId,
                                                            @Field("TimeType") int TimeType,
                                                            @Field("cardNumber") String cardNumber,
                                                            @Field("startDate") String startDate,
                                                            @Field("endDate") String endDate,
                                                            @Field("remark") String remark,
                                                            @Field("token") String token);

    /**
     * Sends only Id and the token as form fields.
     */
    @ FormUrlEncoded
    @POST("api/Lock/ClearFingerprintTT")
        //清空指纹
    Observable<BaseResponse<String>> ClearFingerprintTT(@Field("Id") String Id,
                                                              @Field("token") String token);
    /**
     * Mirrors ClearFingerprintTT on the card route.
     */
    @ FormUrlEncoded
    @POST("api/Lock/ClearCardTT")
        //清空IC卡
    Observable<BaseResponse<String>> ClearCardTT(@Field("Id") String Id,
                                                @Field("token") String token);

    /**
     * deleteType is an int form field, as in DeletePasswordTT.
     */
    @ FormUrlEncoded
    @POST("api/Lock/DeleteFingerprintTT")
        //删除泰泽锁指纹
    Observable<BaseResponse<String>> DeleteFingerprintTT(@Field("Id") String Id,
                                                         @Field("deleteType") int deleteType,
                                                         @Field("token") String token);

    /**
     * Sends the same three fields as DeleteFingerprintTT.
     */
    @ FormUrlEncoded
    @POST("api/Lock/DeleteCardTT")
        //删除泰泽锁IC卡
    Observable<BaseResponse<String>> DeleteCardTT(@Field("Id") String Id,
                                                  @Field("deleteType") int deleteType,
                                                  @Field("token") String token);

    /**
     * lockId is sent as id, and TimeType and changeType are ints that are always present.
     */
    @ FormUrlEncoded
    @POST("api/Lock/CardChangePeriodTT")
        //修改泰泽锁IC卡有效期
    Observable<BaseResponse<LockFingerprintEntiy.ListBean>> CardChangePeriodTT(@Field("id") String lockId,
                                                                      @Field("TimeType") int TimeType,
                                                                      @Field("startDate") String startDate,
                                                                      @Field("endDate") String endDate,
                                                                      @Field("changeType") int changeType,
                                                                      @Field("token") String token);
    /**
     * Sends the same five form fields as CardChangePeriodTT, on the fingerprint route.
     */
    @ FormUrlEncoded
    @POST("api/Lock/FingerprintChangePeriodTT")
        //修改泰泽锁指纹有效期
    Observable<BaseResponse<LockFingerprintEntiy.ListBean>> FingerprintChangePeriodTT(@Field("id") String lockId,
                                                                            @Field("TimeType") int TimeType,
                                                                            @Field("startDate") String startDate,
                                                                            @Field("endDate") String endDate,
                                                                            @Field("changeType") int changeType,
                                                                            @Field("token") String token);

    // 记录相关
    @ FormUrlEncoded
    @POST("api/Lock/CloseLockTT")
        //关闭泰泽锁
    Observable<BaseResponse<String>> CloseLockTT(@Field("Id") String Id,
                                                        @Field("token") String token);

    /**
     * The query parameter Id is capitalised. The state comes back as an Integer, the only numeric
     * payload in this interface.
     */
    @GET("api/Lock/GetQueryOpenStateTT")
        //获取泰泽锁开关状态
    Observable<BaseResponse<Integer>> GetQueryOpenStateTT(@Query("Id") String Id,
                                                     @Query("token") String token);

    /**
     * Sends no time value: only Id and the token go out as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/UpdateDateTT")
        //调整泰泽锁系统时间
    Observable<BaseResponse<String>> UpdateDateTT(@Field("Id") String Id,
                                                           @Field("token") String token);


    /**
     * Sends a lowercase id plus three ints, type, value and changeType, all of which are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/Lock/UpdateSettingTT")
        //修改泰泽锁系统设置
    Observable<BaseResponse<String>> UpdateSettingTT(@Field("id") String id,
                                                             @Field("type") int type,
                                                             @Field("value") int value,
                                                             @Field("changeType") int changeType,
                                                             @Field("token") String token);


    /**
     * Sends a lowercase id and the token as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/DeleteLockTT")
        //删除泰泽锁
    Observable<BaseResponse<String>> DeleteLockTT(@Field("id") String id,
                                                             @Field("token") String token);


    /**
     * Sends only Id and the token as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/OpenLockTT")
        //开启泰泽锁
    Observable<BaseResponse<String>> OpenLockTT(@Field("Id") String Id,
                                                             @Field("token") String token);

    /**
     * Takes nine query parameters. startDate, endDate and the other strings are left out when
     * null, while searchType and the paging ints are always sent.
     */
    @GET("api/Lock/GetRecordList")
        //获取泰泽锁开门记录
    Observable<BaseResponse<TTLockRecordEntiy>> GetRecordList(@Query("xiaoquId") String xiaoquId,
                                                                 @Query("equId") String equId,
                                                                 @Query("searchType") int searchType,
                                                                 @Query("searchContent") String searchContent,
                                                                 @Query("pageIndex") int pageIndex,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("startDate") String startDate,
                                                                 @Query("endDate") String endDate,
                                                                 @Query("token") String token);

    /**
     * recordType is an int form field sent with lockId.
     */
    @FormUrlEncoded
    @POST("api/Lock/SynRecord")
        //同步智能门锁开门记录
    Observable<BaseResponse<String>> SynRecord(@Field("lockId") String lockId,
                                                  @Field("recordType") int recordType,
                                                  @Field("token") String token);

    /**
     * Keyed by id and decoded as TTLockOftenEntiy.
     */
    @GET("api/Lock/GetPassageModeConfigTT")
        //获取常开模式是否支持
    Observable<BaseResponse<TTLockOftenEntiy>> GetPassageModeConfigTT(@Query("id") String id,
                                                                   @Query("token") String token);

    /**
     * Posts a PostConfigPassageModeBean body, with no separate token parameter.
     */
    @POST("api/Lock/ConfigPassageModeTT")
        //设置常开模式
    Observable<BaseResponse<String>> ConfigPassageModeTT(@Body PostConfigPassageModeBean postBean);

    /**
     * The AutoLock boolean is sent as the text true or false, beside the ints seconds and type.
     */
    @FormUrlEncoded
    @POST("api/Lock/SetAutoLockTimeTT")
        //泰泽锁设置自动闭锁时间
    Observable<BaseResponse<String>> SetAutoLockTimeTT(@Field("Id") String Id,
                                                          @Field("AutoLock") boolean AutoLock,
                                                          @Field("seconds") int seconds,
                                                          @Field("type") int type,
                                                          @Field("token") String token);

    /**
     * Sends Id, EquipmentId and Remark as form fields.
     */
    @FormUrlEncoded
    @POST("api/Lock/SaveIdentityInfoReamrk")
        // 智能门锁用户信息备注
    Observable<BaseResponse<String>> SaveIdentityInfoReamrk(@Field("Id") String Id,
                                                                @Field("EquipmentId") String EquipmentId,
                                                                @Field("Remark") String Remark,
                                                      @Field("token") String token);

    /**
     * Overloaded below with propertyId and searchStr added. Both versions call the same route and
     * decode a list of LockOwnerBean.
     */
    @GET("api/Lock/GetSearchUserXiaoqu")
        //查询智能门锁关联业主
    Observable<BaseResponse<List<LockOwnerBean>>> GetSearchUserXiaoqu(@Query("xiaoquId") int xiaoquId,
                                                                    @Query("token") String token);

    /**
     * Takes no token. Base64 text is about four characters for every three bytes, so a 30000-byte
     * image becomes 40000 characters, and its plus, slash and equals signs are percent-encoded in
     * the form body.
     */
    @FormUrlEncoded
    @POST("api/Common/SaveImageBase64")
        // base64转图片url
    Observable<BaseResponse<String>> SaveImageBase64(@Field("FileName") String FileName,
                                                      @Field("Base64") String Base64);

    /**
     * Sends the same two form fields as SaveImageBase64 but decodes an UploadImageBean instead of
     * a String.
     */
    @FormUrlEncoded
    @POST("api/Common/SaveImageBase64New")
        // base64转图片url
    Observable<BaseResponse<UploadImageBean>> SaveImageBase64New(@Field("FileName") String FileName,
                                                                 @Field("Base64") String Base64);

    /**
     * The four-argument overload. propertyId and searchStr are dropped from the URL when null,
     * which leaves the same query as the two-argument version.
     */
    @GET("api/Lock/GetSearchUserXiaoqu")
        //按关键字查询智能门锁关联业主
    Observable<BaseResponse<List<LockOwnerBean>>> GetSearchUserXiaoqu(@Query("xiaoquId") int xiaoquId,
                                                                   @Query("propertyId") String propertyId,
                                                                     @Query("searchStr") String searchStr,
                                                                     @Query("token") String token);

    /**
     * Decodes a list of OwnersBean, and searchStr is passed as given.
     */
    @GET("api/Owner/GetSearchOwners")
        //查询业主
    Observable<BaseResponse<List<OwnersBean>>> GetSearchOwners(@Query("xiaoquId") int xiaoquId,
                                                                               @Query("searchStr") String searchStr,
                                                                               @Query("token") String token);

    /**
     * Decodes a list of PropertysBean for the search text.
     */
    @GET("api/Property/GetSearchRoomDatas")
        //查询房间号
    Observable<BaseResponse<List<PropertysBean>>> GetSearchRoomDatas(@Query("xiaoquId") int xiaoquId,
                                                               @Query("searchStr") String searchStr,
                                                               @Query("token") String token);

    // end 园区相关api >


    // <--------  版本相关api  start

    @GET("/api/App/Version?appType=1")
        //获取最新版本
    Observable<BaseResponse<AppVersionEntiy>> GetVersion();

    /**
     * Token-only lookup decoded as a list of ModulelimitEntiy. GetVersion above it carries its
     * fixed appType=1 inside the path string, so it takes no parameters.
     */
    @GET("/api/App/GetModulelimits")
        //根据权限判断是否有某个模块
    Observable<BaseResponse<List<ModulelimitEntiy>>> GetModulelimits(@Query("token") String token);


    // end 版本相关api >

    // <--------  缴费管理-充值管理相关api  start

    @GET("api/RechargeRecord/GetRecords")
        //获取充值记录
    Observable<BaseResponse<RechargeEntiy>> GetRecords(@QueryMap Map<String, String> map);

    /**
     * A map query decoded as a list of FeeDailyReportBean.
     */
    @GET("api/Bill/GetDayInOutList")
        //获取每日收支
    Observable<BaseResponse<List<FeeDailyReportBean>>> GetDayInOutList(@QueryMap Map<String, String> map);

    // end 缴费管理-充值管理相关api >


    // <--------  缴费管理-收支流水相关api  start

    @GET("api/Bill/GetUseBills")
        //获取收支信息
    Observable<BaseResponse<List<FeelEntiy>>> GetUseBills(@QueryMap Map<String, String> map);

    /**
     * Token-only lookup that reuses EquipmentTypeEntiy as its element type.
     */
    @GET("api/Bill/GetCollectTypes")
        //获取收支类型
    Observable<BaseResponse<List<EquipmentTypeEntiy>>> GetCollectTypes(@Query("token") String token);


    /**
     * A map query decoded as TradeEntiy.
     */
    @GET("api/TradeRecord/GetTradeRecords")
        //获取收支流水
    Observable<BaseResponse<TradeEntiy>> GetTradeRecords(@QueryMap Map<String, String> map);

    /**
     * Token-only lookup decoded as ValuesEntiy items.
     */
    @GET("api/TradeRecord/GetTradeTypes")
        //获取收支流水类型
    Observable<BaseResponse<List<ValuesEntiy>>> GetTradeTypes(@Query("token") String token);


    // end 缴费管理-收支流水相关api >

    // <--------  获取首页banner相关api  start

    @GET("api/Common/GetAppPics")
        //获取首页banner
    Observable<BaseResponse<List<ImageEntiy>>> GetAppPics(@Query("Type") int Type);

    /**
     * A map query decoded as a single FeeStandingBookBean.
     */
    @GET("api/Bill/GetBookRecordReport")
        //获取台账
    Observable<BaseResponse<FeeStandingBookBean>> GetBookRecordReport(@QueryMap Map<String, String> map);


    // end  获取首页banner相关api >


    // <--------  获取缴费设置-帮助、协议相关api  start

    @GET("/api/Common/GetSysCopyInfo")
        //获取协议和帮助
    Observable<BaseResponse<ArticleBean>> GetSysCopyInfo(@Query("code") String code);


    /**
     * Takes no parameters and no token, and decodes a list of AgreementEntiy.
     */
    @GET("/api/Common/GetAgreement")
    //获取协议
    Observable<BaseResponse<List<AgreementEntiy>>> GetAgreement();

    // end  获取缴费设置-帮助、协议相关api >


    @GET
    @Streaming //大文件需要加入这个判断，防止下载过程中写入到内存中
    Observable<ResponseBody> download(@Url String url);

}
