/*
 * Turns the synchronous MainDao calls into RxJava 2 Observables so callers can choose the thread
 * and chain their handling. One MainDao implementation is built from YoniClient when the class
 * initializes and is shared by every static method. Each method returns a cold Observable that, on
 * each subscription, makes its call once, emits the ServiceResult as its only item and then
 * completes. Nothing runs until subscribe, and the call runs on whatever thread subscribes, so
 * callers add subscribeOn when the work must happen elsewhere. upload follows the same pattern but
 * calls YoniClient directly.
 */
package com.zalrivo.xxgy.dao;

import com.zalrivo.aframework.yoni.YoniClient;
import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.aframework.yoni.bean.UploadResult;
import com.zalrivo.xxgy.model.main.ActivitiesParams;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.model.main.AppealParams;
import com.zalrivo.xxgy.model.main.ArticleResult;
import com.zalrivo.xxgy.model.main.BannerResult;
import com.zalrivo.xxgy.model.main.BindphoneParams;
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
import com.zalrivo.xxgy.model.main.ResetInfoParams;
import com.zalrivo.xxgy.model.main.SearchResult;
import com.zalrivo.xxgy.model.main.SendAuthCodeParams;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.model.main.VolStatusResult;
import com.zalrivo.xxgy.model.main.VolunteerParams;
import com.zalrivo.xxgy.model.main.WeixinLoginParams;
import com.zalrivo.xxgy.model.main.WxsdkParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds only static members, and the wrappers differ only in the MainDao method they call and in
 * their parameter and result types. A new action is therefore added by declaring it in MainDao and
 * copying one wrapper.
 */
public class NetRequest {
    /**
     * The field is neither final nor private, so code that reassigns it changes the target of
     * every later subscription. Each subscribe reads the field at that moment, not when the
     * Observable was built.
     */
    protected static MainDao mMainDao = YoniClient.getInstance()
            .create(MainDao.class);

    /**
     * Takes no parameter because the banner action, func "007", is declared without one.
     */
    public static Observable<ServiceResult<BannerResult>> banner() {
        // Observable.create defers the request: building the Observable sends nothing, and
        // subscribing twice sends two requests.
        return Observable.create(new ObservableOnSubscribe<ServiceResult<BannerResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<BannerResult>> emitter) {
                // If banner throws, RxJava 2's create catches the throwable and delivers it
                // through onError, and onComplete is then skipped. If banner returns null, the
                // emitter signals a NullPointerException through onError instead of emitting an
                // item.
                emitter.onNext(mMainDao.banner());
                // Completing right after the single item lets operators that wait for the end,
                // such as toList or concat, finish; without it they would never finish.
                emitter.onComplete();
            }
        });
    }


    /**
     * Sends func "008" with the TypeParams. raisedetails returns the same RaiseResult type, so
     * both can share one result handler.
     */
    public static Observable<ServiceResult<RaiseResult>> raise(TypeParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<RaiseResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<RaiseResult>> emitter) {
                // params is captured as a reference when the Observable is built, so changes to
                // that object's fields made before subscription are what gets sent.
                emitter.onNext(mMainDao.raise(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "009". Like raise and activities, it is keyed by TypeParams rather than by an id.
     */
    public static Observable<ServiceResult<NewsResult>> news(TypeParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<NewsResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<NewsResult>> emitter) {
                emitter.onNext(mMainDao.news(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "010". activitiesdetails returns the same ActivitiesResult type for a single item
     * looked up by id.
     */
    public static Observable<ServiceResult<ActivitiesResult>> activities(TypeParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ActivitiesResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ActivitiesResult>> emitter) {
                emitter.onNext(mMainDao.activities(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "001". resetinfo, weixin_login and bindphone also emit LoginResult, so one
     * login-result path can serve all four.
     */
    public static Observable<ServiceResult<LoginResult>> login(LoginParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<LoginResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<LoginResult>> emitter) {
                emitter.onNext(mMainDao.login(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "005". The payload is untyped Object, so callers rely on the ServiceResult
     * wrapper and cast any data themselves.
     */
    public static Observable<ServiceResult<Object>> sendAuthCode(SendAuthCodeParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.sendAuthCode(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "006", pairing CheckUpdateParams with a CheckUpdateResult payload.
     */
    public static Observable<ServiceResult<CheckUpdateResult>> checkUpdate(CheckUpdateParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<CheckUpdateResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<CheckUpdateResult>> emitter) {
                emitter.onNext(mMainDao.checkUpdate(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "011" with the KeywordParams and emits a SearchResult.
     */
    public static Observable<ServiceResult<SearchResult>> searchaction(KeywordParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<SearchResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<SearchResult>> emitter) {
                emitter.onNext(mMainDao.searchaction(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "012" with a StringIdParams id. It emits ArticleResult, the same type ralvolintro
     * emits for TypeParams.
     */
    public static Observable<ServiceResult<ArticleResult>> newsDetails(StringIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ArticleResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ArticleResult>> emitter) {
                emitter.onNext(mMainDao.newsDetails(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "013", the id-based counterpart of raise.
     */
    public static Observable<ServiceResult<RaiseResult>> raisedetails(StringIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<RaiseResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<RaiseResult>> emitter) {
                emitter.onNext(mMainDao.raisedetails(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "014", the id-based counterpart of activities.
     */
    public static Observable<ServiceResult<ActivitiesResult>> activitiesdetails(StringIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ActivitiesResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ActivitiesResult>> emitter) {
                emitter.onNext(mMainDao.activitiesdetails(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "015" for the item named by the StringIdParams id.
     */
    public static Observable<ServiceResult<DonationListResult>> donationlist(StringIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<DonationListResult>>() {
            @Override
            public void subscribe( ObservableEmitter<ServiceResult<DonationListResult>> emitter) {
                emitter.onNext(mMainDao.donationlist(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "016"; like donationlist it is keyed by a StringIdParams id.
     */
    public static Observable<ServiceResult<ProgressListResult>> progresslist(StringIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ProgressListResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ProgressListResult>> emitter) {
                emitter.onNext(mMainDao.progresslist(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "018". It is the only wrapper whose ServiceResult carries a PayMentOut.
     */
    public static Observable<ServiceResult<PayMentOut>> donation_action(DonationParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<PayMentOut>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<PayMentOut>> emitter) {
                emitter.onNext(mMainDao.donation_action(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "019" with ActivitiesParams. Like sendAuthCode, picturewall, wxshare, note,
     * appeal_action and zyzreg, it emits an untyped Object payload.
     */
    public static Observable<ServiceResult<Object>> rank(ActivitiesParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe( ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.rank(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "020" with the ImgParams.
     */
    public static Observable<ServiceResult<Object>> picturewall(ImgParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.picturewall(param));
                emitter.onComplete();
            }
        });

    }

    /**
     * Calls func "021" with the WxsdkParams.
     */
    public static Observable<ServiceResult<Object>> wxshare(WxsdkParams param) {

        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.wxshare(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "022" with the NoteParams.
     */
    public static Observable<ServiceResult<Object>> note(NoteParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.note(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "023". This wrapper and the ones that follow it up to appeal_action are keyed by
     * UserIdParams, except appeal_action itself.
     */
    public static Observable<ServiceResult<MyNoteListResult>> mynotelist(UserIdParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<MyNoteListResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<MyNoteListResult>> emitter) {
                emitter.onNext(mMainDao.mynotelist(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "024" with the UserIdParams.
     */
    public static Observable<ServiceResult<MyShareListResult>> myshare(UserIdParams param) {


        return Observable.create(new ObservableOnSubscribe<ServiceResult<MyShareListResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<MyShareListResult>> emitter) {
                emitter.onNext(mMainDao.myshare(param));
                emitter.onComplete();
            }
        });

    }

    /**
     * Calls func "026". Its code comes after mydonation's "025" even though it is declared first.
     */
    public static Observable<ServiceResult<MyActivitiesResult>> myactivities(UserIdParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<MyActivitiesResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<MyActivitiesResult>> emitter) {
                emitter.onNext(mMainDao.myactivities(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "025" with the UserIdParams.
     */
    public static Observable<ServiceResult<MyDonationListResult>> mydonation(UserIdParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<MyDonationListResult>>() {
            @Override
            public void subscribe( ObservableEmitter<ServiceResult<MyDonationListResult>> emitter) {
                emitter.onNext(mMainDao.mydonation(param));
                emitter.onComplete();
            }
        });

    }

    /**
     * Calls func "027" with the AppealParams.
     */
    public static Observable<ServiceResult<Object>> appeal_action(AppealParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.appeal_action(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "030" and, like banner, takes no parameter.
     */
    public static Observable<ServiceResult<ProjectResult>> project() {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ProjectResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ProjectResult>> emitter) {
                emitter.onNext(mMainDao.project());
                emitter.onComplete();
            }
        });

    }

    /**
     * Calls func "032". It emits a LoginResult rather than Object, so the caller gets updated user
     * data back in the same shape as login.
     */
    public static Observable<ServiceResult<LoginResult>> resetinfo(ResetInfoParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<LoginResult>>() {
            @Override
            public void subscribe( ObservableEmitter<ServiceResult<LoginResult>> emitter) {
                emitter.onNext(mMainDao.resetinfo(param));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "031" with the VolunteerParams.
     */
    public static Observable<ServiceResult<Object>> zyzreg(VolunteerParams param) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<Object>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<Object>> emitter) {
                emitter.onNext(mMainDao.zyzreg(param));
                emitter.onComplete();
            }
        });
    }


    /**
     * Calls func "033"; its LoginResult is handled like that of login.
     */
    public static Observable<ServiceResult<LoginResult>> weixin_login(WeixinLoginParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<LoginResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<LoginResult>> emitter) {
                emitter.onNext(mMainDao.weixin_login(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Calls func "034"; it emits the same LoginResult type as login.
     */
    public static Observable<ServiceResult<LoginResult>> bindphone(BindphoneParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<LoginResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<LoginResult>> emitter) {
                emitter.onNext(mMainDao.bindphone(params));
                emitter.onComplete();
            }
        });
    }


    /**
     * Calls func "035" with the UserIdParams.
     */
    public static Observable<ServiceResult<RaiVolResult>> raivol(UserIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<RaiVolResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<RaiVolResult>> emitter) {
                emitter.onNext(mMainDao.raivol(params));
                emitter.onComplete();
            }
        });
    }


    /**
     * Calls func "036" with the UserIdParams.
     */
    public static Observable<ServiceResult<VolStatusResult>> volstate(UserIdParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<VolStatusResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<VolStatusResult>> emitter) {
                emitter.onNext(mMainDao.volstate(params));
                emitter.onComplete();
            }
        });
    }


    /**
     * Calls func "037". TypeParams selects which ArticleResult comes back.
     */
    public static Observable<ServiceResult<ArticleResult>> ralvolintro(TypeParams params) {
        return Observable.create(new ObservableOnSubscribe<ServiceResult<ArticleResult>>() {
            @Override
            public void subscribe(ObservableEmitter<ServiceResult<ArticleResult>> emitter) {
                emitter.onNext(mMainDao.ralvolintro(params));
                emitter.onComplete();
            }
        });
    }

    /**
     * Unlike the other wrappers, it does not go through MainDao. It emits the UploadResult itself
     * rather than inside a ServiceResult.
     */
    public static Observable<UploadResult> upload(String filePath) {

        return Observable.create(new ObservableOnSubscribe<UploadResult>() {
            @Override
            public void subscribe(ObservableEmitter<UploadResult> emitter){
                // The YoniClient instance is fetched at subscription time and filePath is passed
                // unchanged. An exception from upload reaches subscribers through onError, as with
                // the MainDao calls.
                UploadResult result = YoniClient.getInstance()
                        .upload(filePath);
                // A null result would be turned into an onError NullPointerException by the RxJava
                // 2 emitter, so subscribers never receive null.
                emitter.onNext(result);
                emitter.onComplete();
            }
        });

    }
}
