/*
 * Holds integer view identifiers as public static int fields, read directly through the class
 * name, as in ViewIds.yesBtn. Values rise strictly down the list from 2131296267 to 2131297439,
 * with gaps between many neighbours, so no two fields share a value. The fields are not final, so
 * they are not compile-time constants. They cannot serve as switch case labels, and any assignment
 * elsewhere changes the value every later reader sees.
 */
package unnamed;

/**
 * The class is abstract and declares no methods, so no instance is ever needed; every member is
 * static and accessed through the type.
 */
public abstract class ViewIds {
    /**
     * FreewayTollBadgeTv holds 2131296267, the smallest value in the list. The two capitalised
     * names and the underscore-led name still fit the rising order.
     */
    public static int FreewayTollBadgeTv = 2131296267;
    public static int TrafficPlanBadgeTv = 2131296284;
    public static int _custom9 = 2131296287;
    public static int acceptButton = 2131296290;
    public static int acceptCb = 2131296291;
    public static int acceptTv = 2131296292;
    public static int actionBtn = 2131296326;
    public static int action_container = 2131296339;
    public static int active_plate_vehicle_plate_number_tv = 2131296350;
    public static int activityFragmentContainerFl = 2131296351;
    public static int adBannerItem = 2131296353;
    public static int adNativeItem = 2131296354;
    public static int adRowItem = 2131296355;
    public static int adRowItemUp = 2131296356;
    public static int ad_app_icon = 2131296357;
    public static int ad_call_to_action = 2131296359;
    /**
     * ad_cta and ad_cta_view hold consecutive but different values, 2131296360 and 2131296361. A
     * lookup with the wrong one compiles and quietly returns another id.
     */
    public static int ad_cta = 2131296360;
    public static int ad_cta_view = 2131296361;
    public static int ad_description = 2131296362;
    public static int ad_headline = 2131296363;
    public static int ad_icon = 2131296364;
    public static int ad_service_item = 2131296367;
    public static int ad_title = 2131296370;
    public static int amountInputComponent = 2131296383;
    public static int amount_price_tv = 2131296387;
    public static int annual_toll_car_list_rv = 2131296391;
    public static int annual_toll_car_name = 2131296392;
    /**
     * The ayan_ad_ fields form their own run, 2131296413 through 2131296416, separate from the
     * plain ad_ fields above. Code reading one run never gets the other's ids.
     */
    public static int ayan_ad_app_icon = 2131296413;
    public static int ayan_ad_call_to_action = 2131296414;
    public static int ayan_ad_description = 2131296415;
    public static int ayan_ad_title = 2131296416;
    public static int backIv = 2131296417;
    public static int back_btn = 2131296418;
    public static int badgeTv = 2131296420;
    public static int bannerIv = 2131296430;
    public static int baseHolder = 2131296432;
    public static int blueRect = 2131296440;
    public static int bottom_guidLine = 2131296445;
    public static int btnCancel = 2131296456;
    public static int btnConfirm = 2131296457;
    public static int btnNext = 2131296458;
    public static int btnTakePhoto = 2131296460;
    public static int btnUpload = 2131296462;
    public static int btn_confirm_otp = 2131296463;
    public static int btn_forget_pass = 2131296465;
    public static int btn_login = 2131296466;
    public static int btn_radio = 2131296467;
    public static int buttonsRv = 2131296470;
    public static int calendar_img = 2131296472;
    public static int car_plateLl = 2131296484;
    public static int car_tax_waiter_title = 2131296485;
    public static int car_traffic_fines_header = 2131296486;
    public static int car_vin_et = 2131296487;
    public static int choose_traffic_fines_type = 2131296505;
    public static int circularImageViewParent = 2131296508;
    public static int circularImg = 2131296509;
    public static int cityCodeLayout = 2131296510;
    public static int closeIv = 2131296515;
    /**
     * confirmBtn holds 2131296522 while btnConfirm holds 2131296457. The similar names share
     * nothing, so swapping them yields a different view id.
     */
    public static int confirmBtn = 2131296522;
    public static int containerFl = 2131296532;
    public static int count_container = 2131296541;
    public static int count_img = 2131296542;
    public static int count_tv_title = 2131296543;
    public static int count_tv_value = 2131296544;
    public static int credit_card_img = 2131296547;
    public static int dashedLine = 2131296553;
    public static int date_container = 2131296557;
    public static int dayNumberPicker = 2131296559;
    public static int decreaseBtnComponent = 2131296563;
    public static int deleteIv = 2131296566;
    public static int descriptionKeyTv = 2131296569;
    public static int descriptionLl = 2131296570;
    /**
     * descriptionTv at 2131296571 and description_tv at 2131296573 differ only in spelling, yet
     * they hold values two apart and are not interchangeable.
     */
    public static int descriptionTv = 2131296571;
    public static int descriptionValueTv = 2131296572;
    public static int description_tv = 2131296573;
    public static int detailTv = 2131296579;
    public static int divider = 2131296589;
    public static int dividerIv = 2131296590;
    public static int drop_down_arrow_img = 2131296602;
    public static int editIv = 2131296610;
    public static int edtSearch = 2131296615;
    public static int endIconIv = 2131296620;
    public static int english_lang = 2131296623;
    /**
     * errorTv holds 2131296631 and error_tv holds 2131296634. Java names are exact, so each
     * spelling maps to its own id.
     */
    public static int errorTv = 2131296631;
    public static int error_img = 2131296632;
    public static int error_title_tv = 2131296633;
    public static int error_tv = 2131296634;
    /**
     * The et_ prefixed fields are distinct from their suffixed counterparts: et_mobile_number is
     * 2131296636 against mobile_number_et at 2131296903, and et_otp is 2131296638 against otp_et
     * at 2131297023.
     */
    public static int et_mobile_number = 2131296636;
    public static int et_national_code = 2131296637;
    public static int et_otp = 2131296638;
    public static int extraInfoHolder = 2131296643;
    public static int extraInfoRv = 2131296644;
    public static int failed_payment_description_tv = 2131296647;
    public static int failed_payment_img = 2131296648;
    public static int failed_payment_title_tv = 2131296649;
    public static int favoriteIv = 2131296650;
    public static int filledButton = 2131296661;
    public static int firstKeyValueLayout = 2131296665;
    public static int free_way_date_time = 2131296682;
    public static int free_way_toll_card = 2131296683;
    public static int guideTv = 2131296700;
    public static int header_img = 2131296709;
    public static int header_main_view_pager = 2131296710;
    public static int help_description_tv = 2131296712;
    public static int help_title_tv = 2131296713;
    public static int hint_layout = 2131296718;
    public static int icCheck = 2131296724;
    public static int icUpload = 2131296726;
    public static int iconButton = 2131296728;
    public static int iconButtonLayout = 2131296729;
    public static int iconIv = 2131296730;
    public static int imgIcon = 2131296738;
    public static int img_car_traffic_fines = 2131296739;
    public static int img_dotted = 2131296740;
    public static int img_free_way_toll_fines = 2131296741;
    public static int img_header = 2131296742;
    public static int img_inquiry_history = 2131296743;
    public static int img_khalafi = 2131296744;
    public static int img_pin_inquiry_history = 2131296745;
    public static int img_remove_inquiry_history = 2131296746;
    public static int img_retry = 2131296747;
    public static int img_service_item = 2131296748;
    public static int img_traffic_fines_header = 2131296749;
    public static int img_traffic_plan = 2131296750;
    public static int img_view_pager_row = 2131296751;
    public static int increaseBtnComponent = 2131296754;
    public static int inputEt = 2131296758;
    public static int input_container = 2131296759;
    public static int input_root_container = 2131296760;
    public static int inputsRv = 2131296761;
    /**
     * inquiryBtn is 2131296762 but inquiry_btn is 2131296767. Likewise, inquiryHistoryRv is
     * 2131296765 but inquiry_history_rv is 2131296768, so each pair resolves to separate ids.
     */
    public static int inquiryBtn = 2131296762;
    public static int inquiryHistoryPb = 2131296763;
    public static int inquiryHistoryRl = 2131296764;
    public static int inquiryHistoryRv = 2131296765;
    public static int inquiryZeroNumber = 2131296766;
    public static int inquiry_btn = 2131296767;
    public static int inquiry_history_rv = 2131296768;
    public static int inquiry_traffic_fines_no_detail_btn = 2131296769;
    public static int insurance_unique_code_et = 2131296770;
    public static int irRl = 2131296773;
    public static int irTv = 2131296774;
    public static int ivIcon = 2131296779;
    /**
     * keyTv, keyTv2 and key_tv hold three distinct values, 2131296782, 2131296783 and 2131296786.
     */
    public static int keyTv = 2131296782;
    public static int keyTv2 = 2131296783;
    public static int keyValueExtraInfoRv = 2131296784;
    public static int key_tv = 2131296786;
    public static int key_value_rv = 2131296787;
    public static int lack_of_owner_info_tv = 2131296789;
    public static int language_container = 2131296790;
    public static int letterSpn = 2131296796;
    public static int letterTv = 2131296797;
    public static int lettersRv = 2131296798;
    public static int licenses_number_et = 2131296799;
    public static int licenses_status_card_container = 2131296800;
    public static int licenses_status_rv = 2131296801;
    /**
     * ll holds 2131296810 and rl holds 2131297122. The short names are unrelated values far apart
     * in the list.
     */
    public static int ll = 2131296810;
    public static int llDate = 2131296811;
    public static int loading_progressBar = 2131296813;
    public static int login_background = 2131296820;
    public static int login_phone_number_card = 2131296821;
    public static int lottieView = 2131296823;
    public static int mainNst = 2131296828;
    public static int mainRl = 2131296829;
    public static int main_container = 2131296830;
    public static int main_header = 2131296831;
    public static int main_header_background = 2131296832;
    public static int main_header_card = 2131296833;
    public static int main_root = 2131296834;
    public static int marginal_park_header_item = 2131296835;
    public static int marginal_park_number_date_tv = 2131296836;
    public static int marginal_park_persian_date_tv = 2131296837;
    public static int marginal_park_place_description_tv = 2131296838;
    public static int marginal_park_place_tv = 2131296839;
    public static int marginal_park_price_tv = 2131296840;
    public static int marginal_park_root = 2131296841;
    /**
     * The menu_ fields run consecutively from 2131296889 to 2131296897, but the field before them
     * holds 2131296841, 48 lower. An id therefore cannot be derived by adding an offset to a
     * neighbouring field.
     */
    public static int menu_call_center = 2131296889;
    public static int menu_choose_language = 2131296890;
    public static int menu_in_app_rate = 2131296891;
    public static int menu_intro_to_friends = 2131296892;
    public static int menu_logout = 2131296893;
    public static int menu_privacy_policy = 2131296894;
    public static int menu_rules = 2131296895;
    public static int menu_transaction_history = 2131296896;
    public static int menu_wallet = 2131296897;
    public static int messageRootCl = 2131296899;
    public static int messageTv = 2131296900;
    public static int mobile_number_et = 2131296903;
    public static int monthNumberPicker = 2131296905;
    public static int more_detail_tv = 2131296912;
    public static int more_violation_pics_tv = 2131296913;
    /**
     * motorPlateSectionOneEt at 2131296916, motor_plateSectionOneTv at 2131296919 and
     * motor_plate_Section_One_et at 2131296920 are three separate ids. Likewise,
     * motorPlateSectionTwoEt at 2131296917 differs from motor_plate_section_two_et at 2131296921.
     */
    public static int motorPlateSectionOneEt = 2131296916;
    public static int motorPlateSectionTwoEt = 2131296917;
    public static int motor_plateLl = 2131296918;
    public static int motor_plateSectionOneTv = 2131296919;
    /**
     * Identifiers are case-sensitive, so motor_plate_Section_One_et here and
     * motor_plate_section_two_et below differ in letter case as well as in value.
     */
    public static int motor_plate_Section_One_et = 2131296920;
    public static int motor_plate_section_two_et = 2131296921;
    public static int multiPartRv = 2131296944;
    public static int multiPartTv = 2131296945;
    public static int municipal_bills_rv = 2131296947;
    public static int municipal_header_detail_rv = 2131296948;
    public static int naja_bills_header_tv = 2131296949;
    public static int naja_bills_rv = 2131296950;
    public static int naja_header_result = 2131296951;
    public static int naja_service_img = 2131296952;
    public static int naja_service_title_tv = 2131296953;
    public static int national_code_et = 2131296954;
    public static int nativeAdView = 2131296955;
    public static int nav_drawer_component = 2131296958;
    public static int nav_logo = 2131296959;
    public static int nav_mobile_img = 2131296960;
    public static int noBtn = 2131296977;
    public static int noInquiryHistoryTv = 2131296978;
    public static int numberLayout = 2131296996;
    public static int numeric_date_tv = 2131296997;
    public static int optionsRv = 2131297021;
    public static int otp_et = 2131297023;
    public static int outlinedButton = 2131297025;
    public static int outlinedTextField = 2131297026;
    public static int overlay = 2131297028;
    public static int page_title_tv = 2131297031;
    public static int paymentBtn = 2131297043;
    public static int paymentButtonHolder = 2131297045;
    public static int payment_container = 2131297056;
    public static int payment_history_container_root = 2131297057;
    public static int payment_history_header_rv = 2131297058;
    public static int payment_history_rv = 2131297059;
    public static int payment_history_service_icon = 2131297060;
    public static int payment_history_tag_tv = 2131297061;
    public static int payment_status_tv = 2131297062;
    public static int persian_date_tv = 2131297066;
    public static int persian_lang = 2131297067;
    public static int plateErrorTv = 2131297071;
    /**
     * plateSectionForthEt at 2131297072 and plateSectionFourEt at 2131297073 are separate fields
     * with adjacent values. Either spelling compiles, so a slip silently selects the other id.
     */
    public static int plateSectionForthEt = 2131297072;
    public static int plateSectionFourEt = 2131297073;
    public static int plateSectionOneEt = 2131297074;
    public static int plateSectionOneTv = 2131297075;
    public static int plateSectionThreeEt = 2131297076;
    public static int plateSectionTwoTv = 2131297077;
    public static int plate_letter = 2131297078;
    public static int plate_letter_number_Tv = 2131297079;
    public static int radiBtnRv = 2131297092;
    public static int radioBtnSelectionLayout = 2131297094;
    public static int recorded_violation_container = 2131297099;
    public static int recorded_violation_tv = 2131297100;
    public static int recycler_view = 2131297103;
    /**
     * retryBtn, retryTv and retry_tv hold 2131297110, 2131297112 and 2131297113. splash_retry_tv
     * further down holds 2131297234.
     */
    public static int retryBtn = 2131297110;
    public static int retryTv = 2131297112;
    public static int retry_tv = 2131297113;
    public static int rightIndicatorIv = 2131297118;
    public static int rl = 2131297122;
    /**
     * root, rootLl, rootRl and root_container hold 2131297123, 2131297124, 2131297125 and
     * 2131297127, apart from main_root at 2131296834 and input_root_container at 2131296760.
     */
    public static int root = 2131297123;
    public static int rootLl = 2131297124;
    public static int rootRl = 2131297125;
    public static int root_container = 2131297127;
    public static int rulesDescriptionTv = 2131297133;
    public static int rulesTitleTv = 2131297134;
    public static int rulesTv = 2131297135;
    public static int rvResult = 2131297136;
    public static int rvServices = 2131297137;
    public static int rv_inner_services_list = 2131297138;
    public static int rv_traffic_fines_title_info = 2131297139;
    public static int scanBarcodeLl = 2131297145;
    public static int scanBarcodeTv = 2131297146;
    public static int searchHolder = 2131297153;
    public static int secondBtn = 2131297167;
    public static int secondKeyValueLayout = 2131297173;
    public static int select_all_cb = 2131297176;
    public static int select_all_tv = 2131297177;
    public static int select_cb = 2131297178;
    public static int selectedTv = 2131297181;
    public static int selectionHintTv = 2131297182;
    public static int selectionRl = 2131297184;
    public static int selectionRv = 2131297185;
    public static int service_description_title = 2131297200;
    public static int service_item_card = 2131297201;
    public static int service_payment_history_title = 2131297202;
    public static int service_title_tv = 2131297203;
    public static int service_type_rv = 2131297204;
    public static int settlementHolder = 2131297205;
    public static int settlementKey = 2131297206;
    public static int settlementValue = 2131297207;
    /**
     * spin_kit at 2131297229 and spin_kit_progressBar at 2131297230 are distinct, adjacent values.
     */
    public static int spin_kit = 2131297229;
    public static int spin_kit_progressBar = 2131297230;
    public static int spinnerFilter = 2131297231;
    public static int splash_error_tv = 2131297232;
    public static int splash_retry_container = 2131297233;
    public static int splash_retry_tv = 2131297234;
    public static int standard_bottom_sheet = 2131297245;
    public static int success_bill_img = 2131297260;
    public static int suggestionBtn = 2131297262;
    public static int suggestionRv = 2131297263;
    public static int textInputEditText = 2131297288;
    public static int textInputLayout = 2131297289;
    public static int time_img = 2131297305;
    public static int tipsRv = 2131297306;
    public static int titleHolder = 2131297309;
    /**
     * titleTv, title_tv, tvTitle and tv_title hold four different values: 2131297310, 2131297312,
     * 2131297365 and 2131297385.
     */
    public static int titleTv = 2131297310;
    public static int title_tv = 2131297312;
    public static int toastText = 2131297313;
    public static int toolbarCl = 2131297315;
    public static int toolbarIv = 2131297316;
    /**
     * The traffic_fines_ fields occupy 17 consecutive values, 2131297324 through 2131297340, and
     * traffic_plan_card follows at 2131297341.
     */
    public static int traffic_fines_bill_cb = 2131297324;
    public static int traffic_fines_bill_header_container = 2131297325;
    public static int traffic_fines_bill_title_tv = 2131297326;
    public static int traffic_fines_bills_rv = 2131297327;
    public static int traffic_fines_card = 2131297328;
    public static int traffic_fines_expandable_help_container = 2131297329;
    public static int traffic_fines_header_section = 2131297330;
    public static int traffic_fines_header_view_page = 2131297331;
    public static int traffic_fines_help_rv = 2131297332;
    public static int traffic_fines_help_tv = 2131297333;
    public static int traffic_fines_image_rv = 2131297334;
    public static int traffic_fines_img = 2131297335;
    public static int traffic_fines_next_step_container = 2131297336;
    public static int traffic_fines_payment_status_tv = 2131297337;
    public static int traffic_fines_service_info_expandable_container = 2131297338;
    public static int traffic_fines_service_type_card = 2131297339;
    public static int traffic_fines_tab = 2131297340;
    public static int traffic_plan_card = 2131297341;
    public static int transfer_tax_container = 2131297345;
    public static int tvCount = 2131297357;
    public static int tvDesc = 2131297358;
    public static int tvEmptyText = 2131297361;
    public static int tvPrice = 2131297363;
    public static int tvRow = 2131297364;
    public static int tvTitle = 2131297365;
    public static int tvTitleUpload = 2131297366;
    public static int tv_car_traffic_fines = 2131297368;
    public static int tv_change_mobile_number = 2131297369;
    public static int tv_choose_prefer_language = 2131297370;
    public static int tv_confirm_otp_description = 2131297371;
    public static int tv_confirm_otp_title = 2131297372;
    public static int tv_freeway_toll = 2131297373;
    public static int tv_inner_service_list_title = 2131297374;
    public static int tv_inquiry_history_title = 2131297375;
    public static int tv_login_description = 2131297376;
    public static int tv_login_title = 2131297377;
    public static int tv_otp_remaining_time = 2131297378;
    public static int tv_retry_otp_request = 2131297379;
    public static int tv_service_item = 2131297382;
    public static int tv_title = 2131297385;
    public static int tv_traffic_plan = 2131297386;
    public static int tv_transaction_history = 2131297387;
    public static int unitTv = 2131297390;
    public static int uploadImageLayout = 2131297393;
    public static int user_phone_number_tv = 2131297397;
    /**
     * valueTv, valueTv2 and value_tv hold 2131297398, 2131297399 and 2131297400, mirroring the key
     * fields' pattern but with different values.
     */
    public static int valueTv = 2131297398;
    public static int valueTv2 = 2131297399;
    public static int value_tv = 2131297400;
    public static int vehicle_engine_number_et = 2131297402;
    public static int vehicle_owner_mobile_number_et = 2131297403;
    public static int vehicle_vin_code_et = 2131297404;
    public static int violation_description_tv = 2131297415;
    public static int violation_price_container = 2131297416;
    public static int violation_price_title_tv = 2131297417;
    public static int violation_price_tv = 2131297418;
    public static int violation_recorded_time_tv = 2131297419;
    public static int visible_container = 2131297421;
    public static int waitTv = 2131297423;
    public static int yearNumberPicker = 2131297438;
    /**
     * yesBtn holds 2131297439, the largest value in the list, while its counterpart noBtn sits far
     * earlier at 2131296977.
     */
    public static int yesBtn = 2131297439;
}
