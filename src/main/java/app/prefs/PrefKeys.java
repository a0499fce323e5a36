/*
 * Gathers the string keys under which the app saves and looks up stored values; the class holds no
 * logic, only public constants. Lookups depend on the string value, not the constant's name, and
 * keys match exactly. Editing a value therefore leaves anything saved under the old text out of
 * reach, and two constants with the same value would overwrite each other's data. Spelling styles
 * differ from key to key (sp_ prefix, camelCase, bare words, one all-capitals key), and each must
 * be kept exactly as written.
 */
package app.prefs;

public class PrefKeys {
    /**
     * Like several keys here, these two carry no sp_ prefix; the stored text is exactly
     * lock_screen_count and lastListSize.
     */
    public static final String KEY_LOCK_SCREEN_COUNT = "lock_screen_count";
    public static final String KEY_LAST_LIST_SIZE = "lastListSize";

    /**
     * Three separate keys; displayedOverBoot1 and displayedOverBoot2 differ only in the final
     * digit, so each flag is tracked on its own.
     */
    public static final String KEY_INVITATION_CODE_DISPLAYED = "displayedInvitationCode";
    public static final String KEY_OVER_BOOT1_DISPLAYED = "displayedOverBoot1";
    public static final String KEY_OVER_BOOT2_DISPLAYED = "displayedOverBoot2";

    public static final String KEY_PRIVACY_AUTHORIZED = "sp_authorized_privacy";
    public static final String KEY_PRIVACY_TIPS_DISPLAYED = "displayed_agreement_privacy_tips";
    public static final String KEY_WALK_GUIDE_DISPLAYED = "sp_walk_guide_displayed";

    public static final String KEY_H5_FIELDS = "sp_h5_key_fields";
    public static final String KEY_LAST_TO_STAY_TIME = "sp_last_to_stay_time";

    public static final String KEY_SPLASH_SHOW_INTERVAL = "showSplashInterval";
    public static final String KEY_CHECK_INVITE_CODE = "checkInviteCode";
    public static final String KEY_FIRST_REGION_STATUS = "firstRegionStatus";

    // MI_PUSH
    public static final String KEY_MI_PUSH_ID = "sp_config_push_mi_id";
    /**
     * Each push block below pairs a key ending in _id with one ending in _key under a shared
     * prefix; they are separate entries, so writing one never changes the other.
     */
    public static final String KEY_MI_PUSH_KEY = "sp_config_push_mi_key";
    // MEIZU_PUSH
    public static final String KEY_MEIZU_PUSH_ID = "sp_config_push_meizu_id";
    public static final String KEY_MEIZU_PUSH_KEY = "sp_config_push_meizu_key";
    // OPPO_PUSH
    public static final String KEY_OPPO_PUSH_ID = "sp_config_push_oppo_id";
    public static final String KEY_OPPO_PUSH_KEY = "sp_config_push_oppo_key";

    // GDT_KEY
    public static final String KEY_GDT_SDK_KEY = "sp_config_gdt_sdk_key";
    public static final String KEY_TOPON_SPLASH_CONFIG = "sp_topon_splash_config";

    public static final String KEY_IS_REVIEW_GLOBAL = "sp_is_review_global";

    public static final String KEY_LAST_WELCOME_DIALOG_TIME = "lastShowWelcomeDialogTime";

    public static final String KEY_AUTH_STYLE = "auth_style";

    public static final String KEY_NEWCOMER_TIPS_DISPLAYED = "displayed_newcomer_tips";

    public static final String KEY_RECOMMEND_GAME_TIPS_DISPLAYED = "displayed_recommend_game_tips";

    public static final String KEY_WIFI_NEWCOMER_GUIDE = "sp_wifi_newcomer_guide";

    public static final String KEY_TBK_OPENED = "sp_opened_tbk";
    public static final String KEY_HOME_OPENED = "sp_opened_home";
    public static final String KEY_HOME_DEFAULT_TAB = "sp_home_default_tab";

    public static final String KEY_WALLPAPER_GUIDE_DATE = "sp_wallpaper_guide_date";

    // 是否进行过IMEI授权提示
    public static final String KEY_IMEI_TIPS_DISPLAYED = "displayed_imei_tips";

    // IMEI权限申请次数
    public static final String KEY_IMEI_PERMISSION_DENIED = "sp_permissions_denied_imei";

    // GPS权限申请次数
    public static final String KEY_GPS_PERMISSION_DENIED = "sp_permissions_denied_gps";

    // 存储权限申请次数
    public static final String KEY_STORAGE_PERMISSION_DENIED = "sp_permissions_denied_storage";

    // 上一次锁屏日期
    public static final String KEY_LAST_LOCK_SCREEN_DATE = "last_lock_screen_date";
    public static final String KEY_LAST_LOCK_SCREEN_CD_TIME = "last_lock_screen_cd_time";

    /**
     * Not the same entry as KEY_SCRAP_STYLE further down: this string is sp_scratch_type and that
     * one is sp_scrap_style.
     */
    public static final String KEY_SCRATCH_TYPE = "sp_scratch_type";

    // 卡片数据上次刷新时间
    public static final String KEY_CARD_DATA_REFRESH_TIME = "cardDataRefreshTime";

    public static final String KEY_CURRENT_BATCH_NUM = "sp_current_batch_num";

    public static final String KEY_APP_ALERT_COUNT = "app_alert_count";
    public static final String KEY_APP_AUTO_START_COUNT = "app_auto_start_count";

    /**
     * Each buoy pair has a plain close-date key and an _rb_ variant. The two strings differ only
     * by that segment, so the two dates are kept apart; the weather pair below follows the same
     * pattern.
     */
    public static final String KEY_WELFARE_BUOY_CLOSE_DATE = "sp_welfare_buoy_close_date";
    public static final String KEY_WELFARE_BUOY_RB_CLOSE_DATE = "sp_welfare_buoy_rb_close_date";

    public static final String KEY_WEATHER_BUOY_CLOSE_DATE = "sp_weather_buoy_close_date";
    public static final String KEY_WEATHER_BUOY_RB_CLOSE_DATE = "sp_weather_buoy_rb_close_date";

    public static final String KEY_CARD_LOGIN = "sp_card_login";

    // 默认提现方式
    public static final String KEY_DEFAULT_WITHDRAW_METHOD = "defaultWithdrawMethod";

    // 登录方式
    public static final String KEY_LOGIN_TYPE = "loginType";

    public static final String KEY_PULL_INSTALL_DATE = "sp_pull_install_date";

    // 用户信息
    public static final String KEY_OUTER_ID = "sp_outer_id";

    public static final String KEY_AGREE_AUTO_PLAY_RE_CLOCK_IN = "sp_agree_auto_play_re_clock_in";

    public static final String KEY_SAVE_MONEY_URL = "sp_save_money_url";

    public static final String KEY_MAIN_FULL_SCENE_ID = "sp_main_full_scene_id";
    public static final String KEY_MAIN_FULL_DELAY_TIME = "sp_main_full_delay_time";

    // 第三方商城url
    public static final String KEY_THIRD_MALL_URL = "thirdMallUrl";

    //客户端每次自动打开开屏广告的间隔时间
    public static final String KEY_SPLASH_OUT_TIME = "splash_out_time";

    //客户端每次解锁是否自动打开开屏广告
    public static final String KEY_SPLASH_EVERY_UNLOCK_SHOW = "splash_every_unlock_show";

    public static final String KEY_KS_VIDEO_TIPS_SWITCH = "sp_ks_video_tips_switch";

    public static final String KEY_CALLBACK_SOURCE_AD = "sp_callback_source_ad";

    public static final String KEY_CALLBACK_SOURCE = "sp_callback_source";

    public static final String KEY_COIN_CONVERT_RATE = "sp_coin_convert_rate";

    public static final String KEY_SHAKE_SWITCH = "sp_shake_switch";

    public static final String KEY_NEWCOMER_REWARD_GUIDE_COMPLETED = "sp_newcomer_reward_guide_completed";

    public static final String KEY_QJ_NEWCOMER = "sp_qj_newcomer";

    public static final String KEY_FREE_BUY_STORE_ID = "free_buy_store_id";

    public static final String KEY_LAST_CLIPBOARD = "last_clipboard";


    /**
     * 自动加载广告开关
     */
    public static final String KEY_AUTO_LOAD_AD_ENABLED = "sp_auto_load_ad_enable";

    /**
     * 广告位请求错误码列表
     */
    public static final String KEY_AD_ERROR_CODE_NO_PRELOAD = "sp_ad_error_code_no_preload";

    public static final String KEY_MAIN_FUNCTION_GUIDE_DATE_AND_SIZE = "sp_main_function_guide_date_and_size";

    /**
     * Four keys, one for each period; they share the prefix sp_usage_stats_last_report_dimension_
     * and differ only in the final day, week, month or year. The constant names leave out the word
     * dimension that the strings contain.
     */
    public static final String KEY_USAGE_STATS_LAST_DAY_REPORT = "sp_usage_stats_last_report_dimension_day";
    public static final String KEY_USAGE_STATS_LAST_WEEK_REPORT = "sp_usage_stats_last_report_dimension_week";
    public static final String KEY_USAGE_STATS_LAST_MONTH_REPORT = "sp_usage_stats_last_report_dimension_month";
    public static final String KEY_USAGE_STATS_LAST_YEAR_REPORT = "sp_usage_stats_last_report_dimension_year";

    // 开屏热启动开关
    public static final String KEY_SPLASH_HOT_START = "sp_splash_hot_start";

    /**
     * Part of a family of sp_has_ keys, along with KEY_HAS_TBK and KEY_HAS_SCRATCHABLE_CARD
     * further down; each is its own entry.
     */
    public static final String KEY_HAS_WALK = "sp_has_walk";

    public static final String KEY_HAS_TURNTABLE = "sp_has_turntable";

    public static final String KEY_HAS_IDIOM = "sp_has_idiom";

    /**
     * These two have no sp_ prefix, and tbk_need_refresh is a different key from sp_opened_tbk and
     * sp_has_tbk.
     */
    public static final String KEY_TBK_NEED_REFRESH = "tbk_need_refresh";
    public static final String KEY_BIND_TB_SUCCESS = "bind_tb_success";

    public static final String KEY_LAST_WIFI_GENERATED_COIN = "sp_last_wifi_generated_coin";

    /**
     * This string is all capitals, and matching is case sensitive, so sp_withdraw_guide_displayed
     * would be a separate entry.
     */
    public static final String KEY_WITHDRAW_GUIDE_DISPLAYED = "SP_WITHDRAW_GUIDE_DISPLAYED";
    public static final String KEY_HOME_BACK_VIDEO_COUNT = "sp_home_back_video_count";
    public static final String KEY_HAS_TBK = "sp_has_tbk";
    public static final String KEY_SCRAP_STYLE = "sp_scrap_style";
    /**
     * These share the splash_every_unlock_ prefix with KEY_SPLASH_EVERY_UNLOCK_SHOW above and,
     * like it, carry no sp_ prefix.
     */
    public static final String KEY_SPLASH_EVERY_UNLOCK_TYPE = "splash_every_unlock_type";
    public static final String KEY_SPLASH_EVERY_UNLOCK_SCENE_ID = "splash_every_unlock_scene_id";
    /**
     * Four keys under sp_auto_wifi_enhance_; the interval key ends in _interval_time, which keeps
     * it distinct from the plain _time key just before it.
     */
    public static final String KEY_AUTO_WIFI_ENHANCE_TYPE = "sp_auto_wifi_enhance_type";
    public static final String KEY_AUTO_WIFI_ENHANCE_DATE = "sp_auto_wifi_enhance_date";
    public static final String KEY_AUTO_WIFI_ENHANCE_TIME = "sp_auto_wifi_enhance_time";
    public static final String KEY_AUTO_WIFI_ENHANCE_INTERVAL = "sp_auto_wifi_enhance_interval_time";
    public static final String KEY_CANCEL_ACCOUNT = "sp_cancel_account";
    public static final String KEY_REVIEW_STEPS_GOAL = "sp_review_steps_goal";
    public static final String KEY_HAS_SCRATCHABLE_CARD = "sp_has_scratchable_card";
    /**
     * The constant name and the string use a different word order: the stored key is
     * sp_show_scratch_ad_guide_dialog, and every lookup must use that exact text.
     */
    public static final String KEY_SCRATCH_AD_GUIDE_DIALOG_SHOWN = "sp_show_scratch_ad_guide_dialog";
    /**
     * No sp_ prefix on these two; the money and coin values are stored under separate keys.
     */
    public static final String KEY_SCRATCH_GUIDE_MONEY = "scratch_guide_money";
    public static final String KEY_SCRATCH_GUIDE_COIN = "scratch_guide_coin";
    /**
     * The string reorders the words again: sp_displayed_guide_free_purchase, not the constant's
     * order.
     */
    public static final String KEY_FREE_PURCHASE_GUIDE_DISPLAYED = "sp_displayed_guide_free_purchase";
    public static final String KEY_MAIN_PERMS_REQUESTED = "sp_main_perms_requested";

}
