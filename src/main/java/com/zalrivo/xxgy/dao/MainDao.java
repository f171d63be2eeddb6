/*
 * Declares the client's remote actions as one interface, with no logic of its own. Each method
 * carries an ActionRequest annotation whose func string selects the server action, takes at most
 * one parameter object, and returns a ServiceResult typed with the expected payload, or Object
 * where none is declared. NetRequest gets an implementation from YoniClient.create and wraps calls
 * to it in Observables. The methods return the ServiceResult directly rather than a deferred type,
 * so a caller has the outcome only once the call returns.
 */
package com.zalrivo.xxgy.dao;

import com.zalrivo.aframework.yoni.anno.ActionRequest;
import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.xxgy.model.main.ActivitiesParams;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.model.main.AppealParams;
import com.zalrivo.xxgy.model.main.ArticleResult;
import com.zalrivo.xxgy.model.main.BannerResult;
import com.zalrivo.xxgy.model.main.BindphoneParams;
import com.zalrivo.xxgy.model.main.ChangePasswordParams;
import com.zalrivo.xxgy.model.main.CheckUpdateParams;
import com.zalrivo.xxgy.model.main.CheckUpdateResult;
import com.zalrivo.xxgy.model.main.DonationListResult;
import com.zalrivo.xxgy.model.main.DonationParams;
import com.zalrivo.xxgy.model.main.ImgParams;
import com.zalrivo.xxgy.model.main.KeywordParams;
import com.zalrivo.xxgy.model.main.LoginParams;
import com.zalrivo.xxgy.model.main.LoginResult;
import com.zalrivo.xxgy.model.main.MyActivitiesResult;
import com.zalrivo.xxgy.model.main.MyDonationListResult;
import com.zalrivo.xxgy.model.main.MyNoteListResult;
import com.zalrivo.xxgy.model.main.MyShareListResult;
import com.zalrivo.xxgy.model.main.NewsResult;
import com.zalrivo.xxgy.model.main.NoteParams;
import com.zalrivo.xxgy.model.main.PayMentOut;
import com.zalrivo.xxgy.model.main.ProgressListResult;
import com.zalrivo.xxgy.model.main.ProjectResult;
import com.zalrivo.xxgy.model.main.RaiVolResult;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.model.main.RegisterParams;
import com.zalrivo.xxgy.model.main.ResetInfoParams;
import com.zalrivo.xxgy.model.main.ResetPasswordParams;
import com.zalrivo.xxgy.model.main.SearchResult;
import com.zalrivo.xxgy.model.main.SendAuthCodeParams;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.model.main.TestOut;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.model.main.VolStatusResult;
import com.zalrivo.xxgy.model.main.VolunteerParams;
import com.zalrivo.xxgy.model.main.WeixinLoginParams;
import com.zalrivo.xxgy.model.main.WxsdkParams;

/**
 * The func strings are what tie a method to its server action, and they are all distinct, so
 * reusing one would point two methods at the same action. They are not in declaration order:
 * changePassword uses "004" while project uses "030", and test uses "1" without the leading zeros
 * the others carry. Several actions share a result type. raise and raisedetails give RaiseResult,
 * activities and activitiesdetails give ActivitiesResult, newsDetails and ralvolintro give
 * ArticleResult, and login, resetinfo, weixin_login and bindphone all give LoginResult, so callers
 * can reuse one handler per group.
 */
public interface MainDao {
    /**
     * 初始化
     */
    @ActionRequest(func = "000")
    ServiceResult<Object> init();

    /**
     * 轮播图
     */
    @ActionRequest(func = "007")
    ServiceResult<BannerResult> banner();

    /**
     * 测试接口
     */
    @ActionRequest(func = "1")
    ServiceResult<TestOut> test();

    /**
     * 获取申请的项目信息
     */
    @ActionRequest(func = "008")
    ServiceResult<RaiseResult> raise(TypeParams param);

    /**
     * 获取文章信息
     */
    @ActionRequest(func = "009")
    ServiceResult<NewsResult> news(TypeParams param);

    /**
     * 获取活动列表
     */
    @ActionRequest(func = "010")
    ServiceResult<ActivitiesResult> activities(TypeParams param);

    /**
     * 登录接口
     */
    @ActionRequest(func = "001")
    ServiceResult<LoginResult> login(LoginParams param);

    /**
     * 发送验证码接口
     */
    @ActionRequest(func = "005")
    ServiceResult<Object> sendAuthCode(SendAuthCodeParams param);

    /**
     * 关键字搜索接口
     */
    @ActionRequest(func = "011")
    ServiceResult<SearchResult> searchaction(KeywordParams param);

    /**
     * 获取最新版本信息
     */
    @ActionRequest(func = "006")
    ServiceResult<CheckUpdateResult> checkUpdate(CheckUpdateParams params);

    /**
     * 注册
     */
    @ActionRequest(func = "002")
    ServiceResult<Object> register(RegisterParams params);

    /**
     * 活动详情
     */
    @ActionRequest(func = "014")
    ServiceResult<ActivitiesResult> activitiesdetails(StringIdParams params);

    /**
     * 获取捐赠记录
     */
    @ActionRequest(func = "015")
    ServiceResult<DonationListResult> donationlist(StringIdParams param);

    /**
     * 获取进展列表
     */
    @ActionRequest(func = "016")
    ServiceResult<ProgressListResult> progresslist(StringIdParams param);

    /**
     * 提交捐赠，返回支付信息
     */
    @ActionRequest(func = "018")
    ServiceResult<PayMentOut> donation_action(DonationParams param);

    /**
     * 排行
     */
    @ActionRequest(func = "019")
    ServiceResult<Object> rank(ActivitiesParams param);

    /**
     * 照片墙
     */
    @ActionRequest(func = "020")
    ServiceResult<Object> picturewall(ImgParams param);

    /**
     * 微信分享
     */
    @ActionRequest(func = "021")
    ServiceResult<Object> wxshare(WxsdkParams param);

    /**
     * 发送备注
     */
    @ActionRequest(func = "022")
    ServiceResult<Object> note(NoteParams param);

    /**
     * 获取我的备注清单
     */
    @ActionRequest(func = "023")
    ServiceResult<MyNoteListResult> mynotelist(UserIdParams param);

    /**
     * 获取我的分享
     */
    @ActionRequest(func = "024")
    ServiceResult<MyShareListResult> myshare(UserIdParams param);

    /**
     * 获取我的活动
     */
    @ActionRequest(func = "026")
    ServiceResult<MyActivitiesResult> myactivities(UserIdParams param);

    /**
     * 获取捐赠信息
     */
    @ActionRequest(func = "025")
    ServiceResult<MyDonationListResult> mydonation(UserIdParams param);

    /**
     * 申诉事项提交
     */
    @ActionRequest(func = "027")
    ServiceResult<Object> appeal_action(AppealParams param);

    /**
     * 重置密码
     */
    @ActionRequest(func = "003")
    ServiceResult<Object> resetPassword(ResetPasswordParams params);

    /**
     * 修改密码
     */
    @ActionRequest(func = "004")
    ServiceResult<Object> changePassword(ChangePasswordParams params);

    /**
     * 获取项目列表
     */
    @ActionRequest(func = "030")
    ServiceResult<ProjectResult> project();

    /**
     * 完善个人信息
     */
    @ActionRequest(func = "032")
    ServiceResult<LoginResult> resetinfo(ResetInfoParams params);

    /**
     * 获取新闻详情
     */
    @ActionRequest(func = "012")
    ServiceResult<ArticleResult> newsDetails(StringIdParams params);

    /**
     * 获取众筹详情
     */
    @ActionRequest(func = "013")
    ServiceResult<RaiseResult> raisedetails(StringIdParams params);

    /**
     * 志愿者注册
     */
    @ActionRequest(func = "031")
    ServiceResult<Object> zyzreg(VolunteerParams param);

    /**
     * 微信登录
     */
    @ActionRequest(func = "033")
    ServiceResult<LoginResult> weixin_login(WeixinLoginParams params);

    /**
     * 绑定手机号码
     */
    @ActionRequest(func = "034")
    ServiceResult<LoginResult> bindphone(BindphoneParams params);

    /**
     * 获取我的众筹项目
     */
    @ActionRequest(func = "035")
    ServiceResult<RaiVolResult> raivol(UserIdParams params);

    /**
     * 获取志愿者状态
     */
    @ActionRequest(func = "036")
    ServiceResult<VolStatusResult> volstate(UserIdParams params);

    /**
     * 获取志愿者申请简介
     */
    @ActionRequest(func = "037")
    ServiceResult<ArticleResult> ralvolintro(TypeParams params);
}
