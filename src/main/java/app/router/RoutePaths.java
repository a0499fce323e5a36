/*
 * Collects the string paths used to address the app's screens, fragments, dialogs, services and
 * providers. Every path here has two segments, and the first segment groups entries by feature,
 * such as wifi, main, welfare, user, tbks, wallet and step. Callers depend on the exact text:
 * changing a value leaves lookups that still use the old path unmatched, and two constants with
 * the same value would point at the same target. The section comments are only loose labels; the
 * group comes from the string itself.
 */
package app.router;

public class RoutePaths {

    /**
     * All ten entries in this block end in a provider segment. That last segment alone is not
     * unique (/oaid/provider, /tbks/provider, /common_ad/provider and /const/provider all end the
     * same way), so the first segment is what tells them apart.
     */
    public static final String OAID_PROVIDER = "/oaid/provider";
    public static final String WIFI_PROVIDER = "/wifi/wifi_provider";
    public static final String CALENDAR_PROVIDER = "/calendar/calendar_provider";
    public static final String JIGUANG_PROVIDER = "/jiguang/jpush_provider";
    public static final String TBKS_PROVIDER = "/tbks/provider";
    public static final String GETUI_PROVIDER = "/getui/getui_provider";
    public static final String COMMON_AD_PROVIDER = "/common_ad/provider";
    public static final String CONST_PROVIDER = "/const/provider";
    public static final String TTS_PROVIDER = "/tts/provider";
    public static final String STEP_PROVIDER = "/step/step_provider";

    //WiFi
    public static final String WIFI_FRAGMENT = "/wifi/fragment_wifi";
    /**
     * REVIEW_WIFI_FRAGMENT, REVIEW_WIFI_NEW_FRAGMENT and WIFI_FRAGMENT2 each have their own path.
     * Code choosing between them must pick a different constant, not edit a shared string.
     */
    public static final String REVIEW_WIFI_FRAGMENT = "/wifi/fragment_review_wifi";
    public static final String REVIEW_WIFI_NEW_FRAGMENT = "/wifi/fragment_review_wifi_new";
    public static final String WIFI_FRAGMENT2 = "/wifi/fragment_wifi2";
    public static final String REVIEW_TRAFFIC_FRAGMENT = "/wifi/fragment_review_traffic";
    public static final String REVIEW_WIFI_TEST_FRAGMENT = "/wifi/fragment_review_wifi_test";

    /**
     * The activity and dialog paths stay in the /wifi/ group along with the fragments above.
     */
    public static final String WIFI_ENHANCE_ACTIVITY = "/wifi/activity_wifi_enhance";
    public static final String WIFI_TEST_ACTIVITY = "/wifi/activity_wifi_test";
    public static final String WIFI_WALLPAPER_GUIDE_ACTIVITY = "/wifi/activity_wifi_wallpaper_guide";
    public static final String WIFI_STATUS_DIALOG = "/wifi/dialog_activity_wifi_status";

    //APP
    public static final String SPLASH_ACTIVITY = "/main/splash_activity";
    public static final String MAIN_ACTIVITY = "/main/main_activity";
    @Deprecated
    public static final String SCRATCH_CARD_ACTIVITY = "/welfare/scratch_card";
    public static final String SCRATCH_CARD2_ACTIVITY = "/welfare/scratch_card2";
    public static final String SCRATCH_CARD3_ACTIVITY = "/welfare/scratch_card3";
    /**
     * Deprecated in the same way; GUIDE_SCRATCH_ACTIVITY2 and GUIDE_SCRATCH_ACTIVITY3 have paths
     * of their own.
     */
    @Deprecated
    public static final String GUIDE_SCRATCH_ACTIVITY = "/welfare/guide_scratch_activity";
    public static final String GUIDE_SCRATCH_ACTIVITY2 = "/welfare/guide_scratch_activity2";
    public static final String GUIDE_SCRATCH_ACTIVITY3 = "/welfare/guide_scratch_activity3";
    public static final String WELFARE_FRAGMENT = "/welfare/fragment_welfare";
    public static final String WELFARE_ACTIVITY = "/welfare/activity_welfare";
    public static final String LOGIN_ACTIVITY = "/user/login_activity";
    public static final String VERIFY_CODE_ACTIVITY = "/user/verify_code_activity";
    public static final String FACE_TO_FACE_ACTIVITY = "/user/face_to_face_activity";
    public static final String USER_INFO_ACTIVITY = "/user/user_info";
    /**
     * These two sit in the /main/ group, not /welfare/ or /user/ like the entries just above them.
     */
    public static final String MAIN_LOCK_SERVICE = "/main/main_lock_service";
    public static final String ONLY_FULL_ACTIVITY = "/main/activity_only_full";

    //base
    public static final String WEBVIEW_ACTIVITY = "/base/webview_activity";
    public static final String SETTING_ACTIVITY = "/base/setting_activity";
    /**
     * Listed under the base heading, but these three services each use their own group (/um/,
     * /stat/, /report/); only BASE_SERVICE is in /base/.
     */
    public static final String UM_SERVICE = "/um/umservice";
    public static final String STAT_SERVICE = "/stat/statservice";
    public static final String REPORT_SERVICE = "/report/reportservice";
    public static final String BASE_SERVICE = "/base/baseservice";

    //user
    public static final String USER_SERVICE = "/user/user_service";
    /**
     * Listed with the user routes, yet its group is /login/, not /user/.
     */
    public static final String LOGIN_INFO_SERVICE = "/login/logininfoservice";
    public static final String THIRD_LOGIN_SERVICE = "/user/third_login_service";
    public static final String INVITE_FRIENDS_SERVICE = "/user/invite_friends_service";
    public static final String INVITE_FRIENDS_ACTIVITY = "/user/invite_friends_activity";
    public static final String CASH_INVITE_ACTIVITY = "/user/cash_invite_activity";

    //main
    public static final String MAIN_SERVICE = "/main/main_service";

    //turntable
    public static final String TURNTABLE_FRAGMENT = "/turntable/fragment_turntable";
    public static final String TURNTABLE_ACTIVITY = "/turntable/activity_turntable";

    // Tbks
    public static final String RECOMMEND_FRAGMENT = "/tbks/fragment_recommend";
    public static final String TBK_FRAGMENT = "/tbks/fragment_tbk";
    public static final String NAVIGATION_ACTIVITY = "/tbks/activity_navigation";
    public static final String ORDER_LIST_ACTIVITY = "/tbks/activity_order_list";
    public static final String CHOOSE_GENDER_ACTIVITY = "/tbks/activity_choose_gender";
    public static final String FREE_PURCHASE_ACTIVITY = "/tbks/activity_free_purchase";
    public static final String FREE_PURCHASE_ITEM_FRAGMENT = "/tbks/fragment_free_purchase_item";
    public static final String GOODS_SEARCH_ACTIVITY = "/tbks/activity_goods_search";
    public static final String GOODS_SEARCH_RESULT_ACTIVITY = "/tbks/activity_goods_search_result";
    public static final String GOODS_DETAIL_ACTIVITY = "/tbks/activity_goods_detail";
    public static final String QUERY_ORDER_ACTIVITY = "/tbks/activity_query_order";

    //wallet
    public static final String WALLET_FRAGMENT = "/wallet/fragment_wallet";
    /**
     * MINE_FRAGMENT and its REVIEW_ variants use the /wallet/ group, so the wallet and mine
     * screens share one group.
     */
    public static final String MINE_FRAGMENT = "/wallet/fragment_mine";
    public static final String REVIEW_MINE_FRAGMENT = "/wallet/fragment_review_mine";
    public static final String REVIEW_MINE2_FRAGMENT = "/wallet/fragment_review_mine2";
    public static final String TBK_WALLET_FRAGMENT = "/wallet/fragment_tbk_wallet";
    public static final String WITHDRAW_ACTIVITY = "/wallet/activity_withdraw";
    public static final String FULL_PROGRESS_DIALOG = "/wallet/dialog_activity_full_progress";
    public static final String WITHDRAW_BIND_WECHAT_ACTIVITY = "/wallet/activity_withdraw_bind_wechat";
    /**
     * The path spells alpay as written, and lookups must match that exact text.
     */
    public static final String WITHDRAW_BIND_ALPAY_ACTIVITY = "/wallet/activity_withdraw_bind_alpay";

    public static final String GAME_SERVICE = "/game/game_service";

    /**
     * These two fragment paths live in the /common_ad/ group, the same group as
     * COMMON_AD_PROVIDER.
     */
    public static final String KS_VIDEO_FRAGMENT = "/common_ad/fragment_ks_video";
    public static final String BD_FLOW_FRAGMENT = "/common_ad/fragment_bd_flow";

    //signed
    public static final String SIGNED_SERVICE = "/signed/signed_service";

    //news

    public static final String NEWS_SERVICE = "/news/news_service";

    //手机健康
    public static final String REVIEW_HEALTHY = "/step/fragment_review_healthy";


    //计步
    public static final String WALK_FRAGMENT = "/step/fragment_walk";
    public static final String WALK2_FRAGMENT = "/step/fragment_walk2";
    public static final String REVIEW_WALK_FRAGMENT = "/step/fragment_review_walk";
    public static final String REVIEW_WALK_GOAL = "/step/fragment_review_walk_goal";
    public static final String REVIEW_WALK_RECORD_FRAGMENT = "/step/fragment_review_walk_record";
    /**
     * Despite its name, this activity is registered in the /step/ group, not /welfare/.
     */
    public static final String WELFARE_CENTER_ACTIVITY = "/step/activity_welfare_center";

    public static final String REVIEW_PUNCH_IN = "/step/fragment_review_punch_in";
    public static final String REVIEW_MEDITATION = "/step/fragment_review_meditation";

    public static final String REVIEW_WEIGHT_RECORD = "/step/fragment_review_weight_record";

}
