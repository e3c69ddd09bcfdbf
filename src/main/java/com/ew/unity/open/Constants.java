/*
 * Holds the fixed strings the bridge code shares, in three nested holders: parameter keys,
 * callback names and function names. Nothing here runs logic. Each field is a public static final
 * String set from a literal, so javac treats it as a compile-time constant and copies the text
 * into every class that reads it; a changed value only takes effect in classes recompiled against
 * it. EwUnityBridge, ISdk and EwUnityHelper pass names and parameters as plain Strings, so the
 * compiler cannot catch a mismatched value. The exact text, not the constant's name, is what has
 * to match.
 */
package com.ew.unity.open;

public class Constants {

    /**
     * Key strings for parameter data, in lower camel case and usually mirroring the constant name.
     * Java String equality and String switch are case sensitive, so the literal is what counts:
     * "boundLINE" and "boundLine" would be different keys.
     */
    public static final class ParamKey {
        public static final String VIDEO_PATH = "videoPath";
        public static final String CONTENT = "content";
        /**
         * SC stands for the two-letter text "sc"; the constant name gives no longer form, so trace
         * uses by the constant rather than by a spelled-out word.
         */
        public static final String SC = "sc";
        public static final String TD_URL = "tdUrl";
        public static final String WITH_URL = "withUrl";
        /**
         * Same text as the argument names of EwUnityBridge.unity2Android, but renaming those Java
         * arguments does not change these keys, since argument names exist only in source.
         */
        public static final String FUNC_NAME = "funcName";
        public static final String PARAMS = "params";
        public static final String DID = "did";
        public static final String TIMESTAMP = "timestamp";
        /**
         * SIGN ("sign") and SIGN_KEY ("signKey") further down are separate keys; data stored under
         * one is not found by looking up the other.
         */
        public static final String SIGN = "sign";
        public static final String CHANNEL_ID = "channelId";
        public static final String APP_ID = "appId";
        public static final String URL = "url";
        public static final String IMAGE_URLS = "imageUrls";
        public static final String ERROR_CODE = "errorCode";
        public static final String SHARE_URL = "shareUrl";
        public static final String GAME_URL = "gameUrl";
        public static final String ERROR_MSG = "errorMsg";
        public static final String LANGUAGE = "language";
        public static final String LOGIN_COUNTRY_CODE = "loginCountryCode";
        public static final String USER_INFO = "userInfo";
        public static final String TOKEN = "token";
        public static final String LOCAL_CURRENCY = "localCurrency";
        public static final String REG_COUNTRY_CODE = "regCountryCode";
        /**
         * The bound keys share the scheme "bound" plus a platform word, but the casing of that
         * word varies ("boundLINE", "boundHuaWei", "boundOneStore"), so take each key from its
         * constant instead of building it by concatenation.
         */
        public static final String BOUND_NAVER = "boundNaver";
        public static final String BOUND_PLAT_ACCOUNT = "boundPlatAccount";
        public static final String BOUND_LINE = "boundLINE";
        public static final String BOUND_GOOGLE = "boundGoogle";
        public static final String BOUND_HUA_WEI = "boundHuaWei";
        public static final String BOUND_ONE_STORE = "boundOneStore";
        public static final String BOUND_HONOR = "boundHonor";
        public static final String BOUND_TWITTER = "boundTwitter";
        public static final String BOUND_APPLE = "boundApple";
        public static final String BOUND_FACEBOOK = "boundFacebook";
        public static final String PRODUCT_COUNT = "productCount";
    	public static final String OPEN_ID = "openId";
    	public static final String APP_SECRET_KEY = "appSecretKey";
    	public static final String PLATFORM = "platform";
    	public static final String USER_AGREEMENT_URL = "userAgreementUrl";
    	public static final String PRIVACY_URL = "privacyUrl";
    	/**
    	 * EXTC ("extc") and EXT_STR ("extstr", all lower case despite the underscore in the
    	 * constant name) are two distinct keys.
    	 */
    	public static final String EXTC = "extc";
        public static final String EXT_STR = "extstr";
        public static final String BIZ = "biz";
        public static final String EXTEND = "extend";
        public static final String ORDER_INFO = "orderInfo";
        public static final String AREA_ID = "areaId";
        public static final String SERVER_ID = "serverId";
        public static final String SERVER_NAME = "serverName";
        public static final String ROLE_ID = "roleId";
        public static final String ROLE_NAME = "roleName";
        public static final String ROLE_LEVEL = "roleLevel";
        public static final String ROLE_VIP_LEVEL = "roleVipLevel";
        public static final String PACKET_ID = "packetId";
        public static final String GOODS_DESCRIPTION = "goodsDescription";
        /**
         * Price data is spread over separate keys: displayPrice, localPrice, price and amount,
         * with currency and localCurrency alongside; each is its own entry.
         */
        public static final String DISPLAY_PRICE = "displayPrice";
        public static final String LOCAL_PRICE = "localPrice";
        public static final String CURRENCY = "currency";
        public static final String PRICE = "price";
        public static final String SIGN_KEY = "signKey";
        public static final String PRODUCT_ID = "productId";
        public static final String ORDER_NO = "orderNo";
        public static final String AMOUNT = "amount";
        public static final String ENABLED_TYPE_LIST = "enabledTypeList";
        public static final String HAS_SURVEY = "hasSurvey";
        public static final String BIND_STATUS = "bindStatus";
        public static final String INTERVAL_SECONDS = "intervalSeconds";
        public static final String TASK_NUM = "taskNum";
        public static final String HAS_UNREAD_MSG = "hasUnreadMsg";
        public static final String IS_AUTH = "isAuth";
        public static final String BIRTHDAY = "birthday";
        public static final String GENDER = "gender";
        public static final String PRODUCT_NAME = "productName";
        public static final String PLATFORM_TYPE = "platformType";
        public static final String IMAGE = "image";
        public static final String SHARE_CONTENT_TYPE = "shareContentType";
        public static final String SHARE_POSITION = "sharePosition";
        public static final String SHARE_TO_PLATFORM = "shareToPlatform";
        public static final String SHARE_ROLE_ID = "shareRoleId";
        public static final String SHARE_SERVER_ID = "shareServerId";
        public static final String SHARE_DESCRIBE = "shareDescribe";
        public static final String SHARE_TITLE = "shareTitle";
        public static final String EVENT_NAME = "eventName";
        public static final String EVENT_TYPE = "eventType";
        public static final String PROPERTIES = "properties";
        public static final String ROLE_INFO = "roleInfo";
        public static final String COMBAT_VALUE = "combatValue";
        public static final String ROLE_CREATE_TIME = "roleCreateTime";
        public static final String GAME_RES_VERSION = "gameResVersion";
        public static final String AD_TYPE = "adType";
        public static final String AD_SCENE_TAG = "adSceneTag";
        public static final String AD_UNIT_ID = "adUnitId";
        public static final String SHOW_LOADING = "showLoading";
        public static final String SHOW_REVIEW_DIALOG = "showReviewDialog";
        public static final String AUDIT_TYPE = "auditType";
        public static final String QUERY = "query";
        public static final String QUALITY = "quality";
        public static final String SHARE_IMAGE_URL = "shareImageUrl";
        /**
         * USER_IP_AREA keeps "IP" upper case in "userIPArea", and UA_PLAT_TYPE becomes
         * "uaPlatType"; copy the literal, not a case-converted form of the constant name.
         */
        public static final String UA_PLAT_TYPE = "uaPlatType";
        public static final String USER_IP_AREA = "userIPArea";
        public static final String SURVEY_LIST = "surveyList";
         
	}

    /**
     * Callback names. Every value begins with "CallbackOn" followed by upper camel case, unlike
     * the lower camel case of the other two holders. Most come as outcome groups for one
     * operation. For example, login has Failed, Success and Canceled, and payment has Canceled,
     * Completed and Failed.
     */
    public static final class CallbackName {
        public static final String CALLBACK_ON_INIT_FAILED = "CallbackOnInitFailed";
        public static final String CALLBACK_ON_INIT_SUCCESS = "CallbackOnInitSuccess";
        public static final String CALLBACK_ON_LOGIN_FAILED = "CallbackOnLoginFailed";
        public static final String CALLBACK_ON_LOGIN_SUCCESS = "CallbackOnLoginSuccess";
        public static final String CALLBACK_ON_LOGIN_CANCELED = "CallbackOnLoginCanceled";
        /**
         * Logout has a single name with no success or failure variant, as do exit game, show exit
         * dialog and deep link.
         */
        public static final String CALLBACK_ON_LOGOUT = "CallbackOnLogout";
        public static final String CALLBACK_ON_QUERY_FAILED = "CallbackOnQueryFailed";
        public static final String CALLBACK_ON_QUERY_SUCCESS = "CallbackOnQuerySuccess";
        public static final String CALLBACK_ON_PAYMENT_CANCELED = "CallbackOnPaymentCanceled";
        public static final String CALLBACK_ON_PAYMENT_COMPLETED = "CallbackOnPaymentCompleted";
        public static final String CALLBACK_ON_PAYMENT_FAILED = "CallbackOnPaymentFailed";
        public static final String CALLBACK_ON_EXIT_GAME = "CallbackOnExitGame";
        public static final String CALLBACK_ON_SHOW_EXIT_DIALOG = "CallbackOnShowExitDialog";
       	public static final String CALLBACK_ON_SHARE_SUCCESS = "CallbackOnShareSuccess";
        public static final String CALLBACK_ON_SHARE_FAILED = "CallbackOnShareFailed";
        public static final String CALLBACK_ON_SHARE_CANCELED = "CallbackOnShareCanceled";
        public static final String CALLBACK_ON_CHANGE_LANGUAGE_FAILED = "CallbackOnChangeLanguageFailed";
        public static final String CALLBACK_ON_CHANGE_LANGUAGE_SUCCESS = "CallbackOnChangeLanguageSuccess";
        /**
         * The failure suffix is not uniform. Switch account, the two IsSupported checks and bind
         * phone end in "Fail", and every other failure name ends in "Failed". Code that joins a
         * prefix and one fixed suffix would miss these names.
         */
        public static final String CALLBACK_ON_SWITCH_ACCOUNT_FAIL = "CallbackOnSwitchAccountFail";
        public static final String CALLBACK_ON_SWITCH_ACCOUNT_SUCCESS = "CallbackOnSwitchAccountSuccess";
        /**
         * The value spells "DeepLink" with a capital L, though the constant name writes DEEPLINK
         * as one word; FunctionName.GET_DEEP_LINK_PARAMS splits it the same way as this value.
         */
        public static final String CALLBACK_ON_DEEPLINK = "CallbackOnDeepLink";
        public static final String CALLBACK_ON_GET_BIND_INFO_SUCCESS = "CallbackOnGetBindInfoSuccess";
        public static final String CALLBACK_ON_GET_BIND_INFO_FAILED = "CallbackOnGetBindInfoFailed";
        public static final String CALLBACK_ON_BIND_ACCOUNT_SUCCESS = "CallbackOnBindAccountSuccess";
        public static final String CALLBACK_ON_BIND_ACCOUNT_FAILED = "CallbackOnBindAccountFailed";
        /**
         * Rewarded ad outcomes split into play results (finished, failed, skipped) and load
         * results (loaded, load failed), matching the separate load and show names in
         * FunctionName.
         */
        public static final String CALLBACK_ON_REWARDED_AD_PLAY_FINISHED = "CallbackOnRewardedAdPlayFinished";
        public static final String CALLBACK_ON_REWARDED_AD_PLAY_FAILED = "CallbackOnRewardedAdPlayFailed";
        public static final String CALLBACK_ON_REWARDED_AD_SKIPPED = "CallbackOnRewardedAdSkipped";
        public static final String CALLBACK_ON_REWARDED_AD_LOADED = "CallbackOnRewardedAdLoaded";
        public static final String CALLBACK_ON_REWARDED_AD_LOAD_FAILED = "CallbackOnRewardedAdLoadFailed";
        public static final String CALLBACK_ON_SELECT_IMAGE_FAILED = "CallbackOnSelectImageFailed";
        public static final String CALLBACK_ON_SELECT_IMAGE_SUCCESS = "CallbackOnSelectImageSuccess";
        public static final String CALLBACK_ON_REGISTER_CUSTOMER_SERVICE_MSG_CALLBACK = "CallbackOnRegisterCustomerServiceMsgCallback";
        public static final String CALLBACK_ON_RECEIVE_CUSTOMER_SERVICE_MESSAGE = "CallbackOnReceiveCustomerServiceMessage";
        public static final String CALLBACK_ON_SUBMIT_CUSTOMER_SERVICE_ORDER_SUCCESS = "CallbackOnSubmitCustomerServiceOrderSuccess";
        public static final String CALLBACK_ON_SUBMIT_CUSTOMER_SERVICE_ORDER_FAILED = "CallbackOnSubmitCustomerServiceOrderFailed";
        public static final String CALLBACK_ON_SURVEY_LOAD_SUCCESS = "CallbackOnSurveyLoadSuccess";
        public static final String CALLBACK_ON_SURVEY_LOAD_FAILED = "CallbackOnSurveyLoadFailed";
        public static final String CALLBACK_ON_GET_DATA_INFO_FAILED = "CallbackOnGetDataInfoFailed";
        public static final String CALLBACK_ON_GET_DATA_INFO_SUCCESS = "CallbackOnGetDataInfoSuccess";
        public static final String CALLBACK_ON_IS_USER_CENTER_SUPPORTED_SUCCESS = "CallbackOnIsUserCenterSupportedSuccess";
        public static final String CALLBACK_ON_IS_USER_CENTER_SUPPORTED_FAIL = "CallbackOnIsUserCenterSupportedFail";
        public static final String CALLBACK_ON_IS_SWITCH_ACCOUNT_SUPPORTED_SUCCESS = "CallbackOnIsSwitchAccountSupportedSuccess";
        public static final String CALLBACK_ON_IS_SWITCH_ACCOUNT_SUPPORTED_FAIL = "CallbackOnIsSwitchAccountSupportedFail";
        /**
         * Three click outcomes (review, refused, next time) with no Success/Failed pair among
         * them.
         */
        public static final String CALLBACK_ON_CLICK_REVIEW = "CallbackOnClickReview";
        public static final String CALLBACK_ON_CLICK_REFUSED = "CallbackOnClickRefused";
        public static final String CALLBACK_ON_CLICK_NEXT_TIME = "CallbackOnClickNextTime";
        public static final String CALLBACK_ON_REQUEST_PRE_REGISTRATION_REWARD_SUCCESS = "CallbackOnRequestPreRegistrationRewardSuccess";
        public static final String CALLBACK_ON_REQUEST_PRE_REGISTRATION_REWARD_FAILED = "CallbackOnRequestPreRegistrationRewardFailed";
        public static final String CALLBACK_ON_BIND_PHONE_SUCCESS = "CallbackOnBindPhoneSuccess";
        public static final String CALLBACK_ON_BIND_PHONE_FAIL = "CallbackOnBindPhoneFail";
        public static final String CALLBACK_ON_ENTER_GAME_CENTER_SUCCESS = "CallbackOnEnterGameCenterSuccess";
        public static final String CALLBACK_ON_ENTER_GAME_CENTER_FAILED = "CallbackOnEnterGameCenterFailed";
    }

    /**
     * Function names in lower camel case. Several values keep acronyms upper case or split words
     * differently from the constant name, for example "releaseSDK", "getOAID", "getADID",
     * "reportBDCustomEvent" and "logTikTokEvent", so match the literal text.
     */
    public static final class FunctionName {
        public static final String INIT = "init";
        public static final String LOGIN = "login";
        public static final String LOGOUT = "logout";
        public static final String REPORT_GAME_INFO = "reportGameInfo";
        public static final String PAY = "pay";
        public static final String EXIT = "exit";
        public static final String SHARE = "share";
        public static final String RELEASE_SDK = "releaseSDK";
		public static final String CHANGE_LANGUAGE = "changeLanguage";
        public static final String GET_FIREBASE_TOKEN = "getFirebaseToken";
        /**
         * The value is "logFireBaseEvent" with a capital B, while GET_FIREBASE_TOKEN above is
         * "getFirebaseToken"; the same word differs in case between the two names.
         */
        public static final String LOG_FIREBASE_EVENT = "logFireBaseEvent";
        public static final String GET_OAID = "getOAID";
        public static final String IS_SWITCH_ACCOUNT_SUPPORTED = "isSwitchAccountSupported";
        public static final String GET_ADID = "getADID";
        public static final String LOG_APPS_FLYER_EVENT = "logAppsFlyerEvent";
        public static final String GET_DEEP_LINK_PARAMS = "getDeepLinkParams";
        public static final String GET_BIND_INFO = "getBindInfo";
        public static final String BIND_ACCOUNT = "bindAccount";
        /**
         * Loading and showing a rewarded ad are two separate names rather than one call with a
         * flag.
         */
        public static final String LOAD_REWARDED_AD = "loadRewardedAd";
        public static final String SHOW_REWARDED_AD = "showRewardedAd";
        public static final String SELECT_IMAGE = "selectImage";
        public static final String START_CUSTOMER_SERVICE_MSG_HEARTBEAT = "startCustomerServiceMsgHeartbeat";
        public static final String STOP_CUSTOMER_SERVICE_MSG_HEARTBEAT = "stopCustomerServiceMsgHeartbeat";
        public static final String SUBMIT_CUSTOMER_SERVICE_ORDER = "submitCustomerServiceOrder";
        public static final String GET_PRODUCT_LIST = "getProductList";
        public static final String REQUEST_PRE_REGISTRATION_REWARD = "requestPreRegistrationReward";
        /**
         * The survey also has separate load and show names, but CallbackName only has survey load
         * success and failure names.
         */
        public static final String LOAD_SURVEY_PAGE = "loadSurveyPage";
        public static final String SHOW_SURVEY_PAGE = "showSurveyPage";
        public static final String GET_DATA_INFO = "getDataInfo";
        public static final String ENTER_STORE_REVIEW = "enterStoreReview";
        public static final String GET_PRIVACY_URL = "getPrivacyUrl";
        public static final String GET_USER_AGREEMENT_URL = "getUserAgreementUrl";
        public static final String IS_USER_CENTER_SUPPORTED = "isUserCenterSupported";
        public static final String GET_BIND_ACCOUNT_STATUS = "getBindAccountStatus";
        public static final String SHOW_USER_AGREEMENT_CONTENT = "showUserAgreementContent";
        public static final String SHOW_PRIVACY_CONTENT = "showPrivacyContent";
        public static final String ENTER_COMMUNITY = "enterCommunity";
        public static final String ENTER_USER_CENTER = "enterUserCenter";
        public static final String ENTER_CUSTOMER_SERVICES = "enterCustomerServices";
        /**
         * The logging entry points (logEvent, logParams, logMessage and the Firebase, AppsFlyer,
         * Facebook and TikTok ones) are each a distinct name.
         */
        public static final String LOG_EVENT = "logEvent";
        public static final String LOG_PARAMS = "logParams";
        public static final String REPORT_BD_CUSTOM_EVENT = "reportBDCustomEvent";
        public static final String LOG_MESSAGE = "logMessage";
        public static final String LOG_FACEBOOK_EVENT = "logFacebookEvent";
        public static final String LOG_TIKTOK_EVENT = "logTikTokEvent";
    }
}
