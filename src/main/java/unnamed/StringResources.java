/*
 * Declares one public static int per named entry, grouped loosely by the screen or feature that
 * uses it: menus, dialogs, inquiry results, payment history, insurance, tax, traffic fines,
 * freeway tolls and vehicle checks. Callers read a field by name, such as StringResources.retry,
 * and get back a fixed number; the class has no methods, no instance state and no logic. The
 * static fields are the only shared state. Because no field is final, each read fetches the
 * field's current value instead of a copy inlined at compile time, and the values are assigned
 * when the class is first initialized. No call order is needed.
 */
package unnamed;

/**
 * Abstract, with only static fields, so it acts as a namespace: every entry is reached through the
 * class name and no instance is ever needed. Abstract blocks only direct instantiation; a subclass
 * would share these same static fields rather than get its own copies.
 */
abstract public class StringResources {
    /**
     * Each value is a plain int literal well below Integer.MAX_VALUE (2147483647), so storing or
     * comparing it cannot overflow. Numbers rise with character-code order of the names, for
     * example amount 2131886110, app_name 2131886112 and applicationName 2131886116, since '_'
     * sorts before 'l'. A gap in one run can be filled by a field declared elsewhere in this
     * class.
     */
    public static int app_name = 2131886112;
    /**
     * Distinct from app_name (2131886112) and applicationName (2131886116); the three are separate
     * numbers, so editing one leaves the other two untouched.
     */
    public static int pishkhanApplicationName = 2131886485;

    /**
     * These menu fields belong to one run of numbers from 2131886713 to 2131886721, split across
     * this group and the long sorted block below: call_center (713), payment_history (716) and
     * wallet (721) are declared there. Sorting all nine menu names by character code reproduces
     * the numeric order, so a new field given 2131886716 would collide with
     * tv_menu_payment_history.
     */
    public static int tv_menu_rules = 2131886719;
    public static int tv_menu_rate = 2131886718;
    public static int tv_menu_privacy_policy = 2131886717;
    public static int tv_menu_share = 2131886720;
    public static int tv_menu_choose_language = 2131886714;

    /**
     * logout_title (2131886319) and logout_description (2131886318) are adjacent numbers declared
     * in reverse order, so declaration order in this part of the class does not follow numeric
     * order and cannot be used to infer a free value.
     */
    public static int tv_menu_logout = 2131886715;
    public static int share_via = 2131886534;
    public static int english_language = 2131886240;
    public static int persian_language = 2131886483;
    public static int logout_title = 2131886319;
    public static int logout_description = 2131886318;
    public static int exit_btn = 2131886258;
    public static int cancel_btn = 2131886171;

    /**
     * Grouped here by topic, but the numbers range widely, from 2131886216 for
     * confirm_and_continue to 2131886735, so topical neighbours do not have neighbouring ids; each
     * field has to be looked up by its own value.
     */
    public static int rules = 2131886513;
    public static int rules_and_condition = 2131886514;
    public static int read_and_accept_rules = 2131886502;
    /**
     * 2131886734 and 2131886735 belong to these two fields; the sorted block below jumps from
     * tv_motor_traffic_fines_transaction_history (2131886733) to tv_national_code (2131886736)
     * around them.
     */
    public static int tv_naja_gate_way_rules = 2131886734;
    public static int tv_naja_result_description = 2131886735;
    public static int confirm_and_continue = 2131886216;

    public static int rate = 2131886497;
    /**
     * The two rating_bottom_sheet_message fields differ by one (2131886500 for freewaytolls,
     * 2131886501 for khalafiplus), freewaytolls sorting first; code choosing between them must
     * name the field rather than derive one number from the other.
     */
    public static int rating_bottom_sheet_message_khalafiplus = 2131886501;
    public static int rating_bottom_sheet_message_freewaytolls = 2131886500;
    public static int title = 2131886556;
    public static int description = 2131886233;

    public static int chasis = 2131886185;
    public static int vehicle_fuel_type = 2131886872;
    public static int number = 2131886441;
    public static int model = 2131886359;
    public static int car_name = 2131886174;
    public static int amount = 2131886110;
    public static int date = 2131886225;
    /**
     * date (2131886225) and datePayment (2131886226) are consecutive, showing camelCase names fall
     * into the same character-code ordering as underscore names.
     */
    public static int datePayment = 2131886226;
    public static int penalty = 2131886482;
    public static int paid_amount = 2131886471;
    public static int remained_penalty = 2131886504;
    /**
     * Declared among the amount labels, yet 2131886599 fills the hole in the sorted block between
     * tv_car_tax_title (2131886598) and tv_car_tax_waiter_title (2131886600); choosing a number by
     * reading only that later run would reuse this one.
     */
    public static int tv_car_tax_total_amount = 2131886599;
    public static int remain_total = 2131886503;

    public static int from_time = 2131886270;
    public static int to_time = 2131886557;
    public static int status = 2131886538;
    public static int inuqiry_price = 2131886296;

    public static int car_warranty = 2131886178;
    public static int green_paper_picture = 2131886281;
    /**
     * car_plate_Number keeps its upper-case N; Java names are case-sensitive, so callers must
     * spell it exactly this way.
     */
    public static int car_plate_Number = 2131886175;
    public static int car_vin = 2131886177;
    public static int back_to_home = 2131886120;
    public static int plate = 2131886488;
    public static int tax_amount = 2131886543;
    public static int debt_fines_amount = 2131886228;
    public static int debit = 2131886227;
    public static int creditor = 2131886221;

    public static int settlement_certificate = 2131886532;
    public static int tracing_code = 2131886558;
    public static int get_settlement_certificate = 2131886276;
    public static int hint_car_tax_otp_code = 2131886290;
    public static int confirm = 2131886215;
    /**
     * cancel (2131886170) and cancel_btn (2131886171) are separate ids with adjacent numbers;
     * switching a caller from one to the other changes which entry it receives.
     */
    public static int cancel = 2131886170;
    public static int plate_status = 2131886489;
    public static int count = 2131886220;

    public static int start_date = 2131886537;
    public static int end_date = 2131886239;
    public static int freeway_toll_bills = 2131886268;
    public static int freeway_total_amount_debt = 2131886269;
    /**
     * paymentHistoryZeroNumber (2131886480) sorts just after paymentHistoryNoDetail (2131886479)
     * because 'N' precedes 'Z'; the camelCase spelling is part of the name callers must use and
     * has no bearing on the value.
     */
    public static int paymentHistoryZeroNumber = 2131886480;
    public static int inquiryZeroNumber = 2131886294;
    public static int paymentHistoryNoDetail = 2131886479;
    public static int inquiryResult = 2131886293;
    public static int enter_bank_card_cvv2 = 2131886241;

    public static int last_visit_date = 2131886298;
    public static int applicationName = 2131886116;
    public static int changed_room_status = 2131886180;
    public static int car_traffic_fine = 2131886176;
    public static int ownership_changed_number = 2131886470;

    public static int motor_type = 2131886362;
    public static int warranty_status = 2131886883;
    public static int tax_transfer = 2131886544;
    public static int system = 2131886542;
    public static int color = 2131886194;
    public static int test_type = 2131886553;
    public static int technical_examination_certificate = 2131886545;
    public static int technical_examination_status = 2131886546;

    public static int body_changed_status = 2131886127;

    /**
     * has (2131886285) and has_not (2131886286) are a consecutive pair but still two independent
     * fields.
     */
    public static int has = 2131886285;
    public static int has_not = 2131886286;

    public static int gearbox_status = 2131886274;
    public static int pollution = 2131886493;

    public static int tv_vehicle_inquiries = 2131886852;


    public static int copied_successful = 2131886218;
    public static int vehicle_barcode_card = 2131886870;
    /**
     * tv_vehicle_identifier_number (2131886850) and tv_vehicle_inquiries (2131886852) fill the two
     * holes the sorted block leaves on either side of tv_vehicle_information (2131886851).
     */
    public static int tv_vehicle_identifier_number = 2131886850;


    /**
     * Three retry-named ids exist: retry (2131886510), btm_tv_retry (2131886137) and tv_retry
     * (2131886772). They are separate entries, so changing which one a screen reads can change
     * what it shows even though the names look alike.
     */
    public static int retry = 2131886510;
    public static int preview = 2131886494;
    public static int resend = 2131886508;
    public static int using_insurance_history_title = 2131886869;
    /**
     * These insurance fields hold the numbers the sorted insurance run below skips: 2131886665
     * (chassis), 2131886684 (end_date), 2131886686 (engine), 2131886687 (name), 2131886692 to
     * 2131886694 (number, plate, start) and 2131886696 (unique_code). Removing any of them frees a
     * value inside that run.
     */
    public static int tv_insurance_number = 2131886692;
    public static int tv_insurance_end_date = 2131886684;
    public static int tv_insurance_plate_number = 2131886693;
    public static int tv_insurance_engine_number = 2131886686;
    public static int tv_insurance_chassis_number = 2131886665;
    public static int tv_Vin_error = 2131886562;
    public static int tv_insurance_start_date = 2131886694;

    /**
     * The capital T makes this name sort before every lower-case tv_ name: 2131886561 sits between
     * tv_Insurance_claim_records (2131886560) and tv_Vin_error (2131886562), ahead of tv_active
     * (2131886563).
     */
    public static int tv_Transfer_tax_amount_status = 2131886561;

    public static int tv_insurance_unique_code = 2131886696;
    public static int tv_insurance_name = 2131886687;
    public static int delete_confirmation = 2131886231;
    public static int delete_description = 2131886232;

    public static int motor_changed_status = 2131886361;
    public static int confirm_code = 2131886217;
    /**
     * 2131886080 is far below its lower-case neighbours, consistent with upper-case 'F' sorting
     * before any lower-case letter.
     */
    public static int Free = 2131886080;

    /**
     * type (2131886868) and tv_type (2131886819) are unrelated numbers despite the shared word,
     * and 2131886868 is one of three values the sorted block skips between tv_your_plate_numbers
     * (2131886867) and vehicle_chassis_number (2131886871).
     */
    public static int type = 2131886868;

    public static int download = 2131886236;

    /**
     * yes (2131886886) and no (2131886437) are far apart because they sort far apart by name; they
     * are not a computed pair.
     */
    public static int yes = 2131886886;
    public static int no = 2131886437;
    public static int error = 2131886249;
    public static int btm_tv_error_title = 2131886133;
    public static int please_check_your_internet_connection_try_again = 2131886490;
    public static int active = 2131886109;

    public static int attention = 2131886118;

    /**
     * From here to the end of the class, fields are declared in character-code order of their
     * names and each number is larger than the one before, e.g. activation_code 2131886108,
     * birthday_pick 2131886126, btm_tv_info_ok_btn 2131886134. Keeping that order when inserting a
     * field makes gaps easy to spot.
     */
    public static int activation_code = 2131886108;
    public static int birthday_pick = 2131886126;
    public static int btm_tv_info_ok_btn = 2131886134;
    public static int btm_tv_loading = 2131886135;
    public static int btm_tv_no_response_error_description = 2131886136;
    public static int btm_tv_retry = 2131886137;
    public static int btn_active_plate_inquiry_history = 2131886138;
    public static int btn_annual_toll_inquiry_history = 2131886139;
    public static int btn_car_tax_ = 2131886140;
    public static int btn_car_tax_forget_password = 2131886141;
    public static int btn_car_tax_inquiry = 2131886142;
    public static int btn_confirm_otp = 2131886143;
    public static int btn_copy_vehicle_card_postal_code = 2131886144;
    public static int btn_free_way_detailed_inquiry_history = 2131886145;
    public static int btn_free_way_inquiry_history = 2131886146;
    public static int btn_inquiry = 2131886147;
    public static int btn_login = 2131886148;
    public static int btn_marginal_park_inquiry_history = 2131886149;
    public static int btn_motor_tax_inquiry = 2131886150;
    public static int btn_negative_point_inquiry_history = 2131886151;
    public static int btn_plate_history_history = 2131886152;
    public static int btn_technical_examination_inquiry = 2131886153;
    public static int btn_technical_examination_next_step = 2131886154;
    public static int btn_third_party_insurance_inquiry_history = 2131886155;
    public static int btn_traffic_fines_by_detail_inquiry = 2131886156;
    public static int btn_traffic_fines_no_detail_inquiry = 2131886157;
    public static int btn_traffic_plan_inquiry_history = 2131886158;
    public static int btn_vehicle_authenticity = 2131886159;
    public static int btn_vehicle_document_inquiry_history = 2131886160;
    public static int charge_wallet = 2131886184;
    /**
     * Configuration-style names sit in the same numbered run as the display entries and are read
     * the same way; nothing in this class separates the two kinds.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886195;
    public static int com_google_firebase_crashlytics_version_control_info = 2131886196;
    public static int custom_error_message = 2131886222;
    public static int damages_area = 2131886224;
    public static int default_web_client_id = 2131886229;
    public static int diactive = 2131886235;
    public static int et_licenses_number_hint = 2131886253;
    public static int et_mobile_number_hint = 2131886254;
    public static int et_national_code_hint = 2131886255;
    public static int et_vehicle_motor_number_code_hint = 2131886256;
    public static int et_vehicle_vin_code_hint = 2131886257;
    public static int expiration_date = 2131886259;
    public static int front_card = 2131886271;
    public static int function_at_last_visit = 2131886272;
    public static int gcm_defaultSenderId = 2131886273;
    public static int google_api_key = 2131886277;
    public static int google_app_id = 2131886278;
    public static int google_crash_reporting_api_key = 2131886279;
    public static int google_storage_bucket = 2131886280;
    public static int hostName = 2131886291;
    public static int later = 2131886299;
    public static int letter_exception = 2131886300;
    public static int log_out = 2131886311;
    public static int national_code = 2131886429;
    public static int nav_close = 2131886433;
    public static int nav_open = 2131886434;
    public static int ok = 2131886466;
    public static int project_id = 2131886496;
    public static int schemaName = 2131886523;
    public static int sended_code_hint = 2131886530;
    /**
     * key1 uses the prefix terms_and_conditions while the other three use terms_conditions; 'a'
     * sorts before 'c' and 'k' before 'v', which gives the order 2131886549 to 2131886552.
     */
    public static int terms_and_conditions_key1 = 2131886549;
    public static int terms_conditions_key2 = 2131886550;
    public static int terms_conditions_value1 = 2131886551;
    public static int terms_conditions_value2 = 2131886552;
    public static int thanks_for_your_feedback = 2131886554;
    public static int tv_Insurance_claim_records = 2131886560;
    public static int tv_active = 2131886563;
    public static int tv_active_plate_description = 2131886564;
    public static int tv_active_plate_title = 2131886565;
    public static int tv_agree_and_continue = 2131886566;
    public static int tv_allow = 2131886567;
    public static int tv_annual_toll_bottom_sheet_title = 2131886568;
    public static int tv_auth_title = 2131886569;
    public static int tv_back = 2131886570;
    public static int tv_back_warning = 2131886571;
    public static int tv_back_warning_with_out_inquiry = 2131886572;
    public static int tv_barcode = 2131886573;
    public static int tv_buyer_national_code = 2131886574;
    public static int tv_cancel_buy_process = 2131886575;
    public static int tv_car_annual_toll_doc_title = 2131886576;
    public static int tv_car_annual_toll_doc_title_description = 2131886577;
    public static int tv_car_annual_toll_service_description = 2131886578;
    public static int tv_car_annual_toll_title = 2131886579;
    public static int tv_car_card_barcode = 2131886580;
    public static int tv_car_card_doc = 2131886581;
    public static int tv_car_card_issue_date = 2131886582;
    public static int tv_car_card_print_date = 2131886583;
    public static int tv_car_card_status = 2131886584;
    public static int tv_car_card_type = 2131886585;
    public static int tv_car_smart_status = 2131886586;
    public static int tv_car_tax_car_info = 2131886587;
    public static int tv_car_tax_car_model = 2131886588;
    public static int tv_car_tax_description = 2131886589;
    public static int tv_car_tax_forget_pass = 2131886590;
    public static int tv_car_tax_full_name = 2131886591;
    public static int tv_car_tax_inquiry_title = 2131886592;
    public static int tv_car_tax_nasim_id = 2131886593;
    public static int tv_car_tax_next_step = 2131886594;
    public static int tv_car_tax_otp_title = 2131886595;
    public static int tv_car_tax_paid_amount = 2131886596;
    public static int tv_car_tax_remaining_amount = 2131886597;
    /**
     * After this field the run jumps from 2131886598 to 2131886600; the missing 2131886599 is
     * tv_car_tax_total_amount, declared among the amount labels near the top.
     */
    public static int tv_car_tax_title = 2131886598;
    public static int tv_car_tax_waiter_title = 2131886600;
    public static int tv_car_traffic_fines_title = 2131886601;
    public static int tv_car_traffic_fines_toolbar_title = 2131886602;
    public static int tv_car_traffic_fines_transaction_history = 2131886603;
    public static int tv_card_date = 2131886604;
    public static int tv_card_status_date = 2131886605;
    public static int tv_certificate_type = 2131886606;
    public static int tv_certification_barcode = 2131886607;
    public static int tv_certification_number = 2131886608;
    public static int tv_certification_stage = 2131886609;
    public static int tv_change_mobile_number = 2131886610;
    public static int tv_choose_traffic_fines_service_type = 2131886611;
    public static int tv_color = 2131886612;
    public static int tv_complaint_code = 2131886613;
    public static int tv_complaint_status = 2131886614;
    public static int tv_confirm_otp_description = 2131886615;
    public static int tv_confirm_otp_title = 2131886616;
    public static int tv_continue_buy_process = 2131886617;
    public static int tv_count = 2131886618;
    public static int tv_credit_amount = 2131886619;
    public static int tv_credit_validation_time = 2131886620;
    public static int tv_depreciation = 2131886621;
    public static int tv_description = 2131886622;
    public static int tv_detail = 2131886623;
    public static int tv_doc_type = 2131886624;
    public static int tv_document_date = 2131886625;
    public static int tv_document_status = 2131886626;
    public static int tv_empty_history = 2131886627;
    public static int tv_enter_account_number = 2131886628;
    public static int tv_entered_sended_code = 2131886629;
    public static int tv_failed_payment_description = 2131886630;
    public static int tv_failed_payment_title = 2131886631;
    public static int tv_fine_debt_status = 2131886632;
    public static int tv_finedebt = 2131886633;
    public static int tv_free_way_toll_description = 2131886634;
    public static int tv_free_way_toll_page_title = 2131886635;
    public static int tv_free_way_toll_title = 2131886636;
    public static int tv_freeway = 2131886637;
    public static int tv_freeway_detail_info_1 = 2131886638;
    public static int tv_freeway_detail_info_2 = 2131886639;
    public static int tv_freeway_detail_info_3 = 2131886640;
    public static int tv_freeway_detailed_description = 2131886641;
    public static int tv_freeway_detailed_title = 2131886642;
    public static int tv_freeway_no_detail_info_1 = 2131886643;
    public static int tv_freeway_no_detail_info_2 = 2131886644;
    public static int tv_freeway_no_detail_info_3 = 2131886645;
    public static int tv_freeway_title = 2131886646;
    public static int tv_freeway_toll_debt = 2131886647;
    public static int tv_freeway_toll_debt_status = 2131886648;
    public static int tv_fuel = 2131886649;
    public static int tv_green_doc_issue_date = 2131886650;
    public static int tv_green_doc_postal_barcode = 2131886651;
    public static int tv_green_doc_print_date = 2131886652;
    public static int tv_guide = 2131886653;
    public static int tv_history = 2131886654;
    public static int tv_hour = 2131886655;
    public static int tv_identifier_number = 2131886656;
    public static int tv_inactive = 2131886657;
    public static int tv_inquiry_date_time = 2131886658;
    public static int tv_inquiry_date_time_title = 2131886659;
    public static int tv_inquiry_traffic_fines_by_detail_title = 2131886660;
    public static int tv_inquiry_traffic_fines_no_detail_title = 2131886661;
    public static int tv_insurance_by_detail_info_1 = 2131886662;
    public static int tv_insurance_by_detail_info_2 = 2131886663;
    public static int tv_insurance_by_detail_info_3 = 2131886664;
    public static int tv_insurance_company_name = 2131886666;
    public static int tv_insurance_created_date = 2131886667;
    public static int tv_insurance_detail_car_info = 2131886668;
    public static int tv_insurance_detail_car_type = 2131886669;
    public static int tv_insurance_detail_chassis_number = 2131886670;
    public static int tv_insurance_detail_discount_percentage = 2131886671;
    public static int tv_insurance_detail_driver_obligation = 2131886672;
    public static int tv_insurance_detail_ending_date = 2131886673;
    public static int tv_insurance_detail_financial_obligation = 2131886674;
    public static int tv_insurance_detail_full_name = 2131886675;
    public static int tv_insurance_detail_insurance_type = 2131886676;
    public static int tv_insurance_detail_name_owner = 2131886677;
    public static int tv_insurance_detail_obligation_value = 2131886678;
    public static int tv_insurance_detail_passenger_obligation = 2131886679;
    public static int tv_insurance_detail_register_date = 2131886680;
    public static int tv_insurance_detail_starting_date = 2131886681;
    public static int tv_insurance_detail_vin = 2131886682;
    public static int tv_insurance_detail_year_without_damage = 2131886683;
    public static int tv_insurance_ending_date = 2131886685;
    public static int tv_insurance_national_insurer_code = 2131886688;
    public static int tv_insurance_no_detail_info_1 = 2131886689;
    public static int tv_insurance_no_detail_info_2 = 2131886690;
    public static int tv_insurance_no_detail_info_3 = 2131886691;
    public static int tv_insurance_starting_date = 2131886695;
    public static int tv_issue_date = 2131886697;
    public static int tv_lack_of_owner_information = 2131886698;
    public static int tv_lack_of_owner_information_bottom_sheet = 2131886699;
    public static int tv_latest_payment_history = 2131886700;
    public static int tv_law_id = 2131886701;
    public static int tv_license_status = 2131886702;
    public static int tv_license_status_description = 2131886703;
    public static int tv_license_status_title = 2131886704;
    public static int tv_licenses_barcode_copy = 2131886705;
    public static int tv_licenses_national_code = 2131886706;
    public static int tv_licenses_type = 2131886707;
    public static int tv_login_description = 2131886708;
    public static int tv_login_title = 2131886709;
    public static int tv_marginal_park = 2131886710;
    public static int tv_marginal_park_place = 2131886711;
    public static int tv_marginal_park_service_description = 2131886712;
    public static int tv_menu_call_center = 2131886713;
    /**
     * Jumps from 2131886713 to 2131886716 and then to 2131886721 because the menu fields in
     * between are declared near the top of the class.
     */
    public static int tv_menu_payment_history = 2131886716;
    public static int tv_menu_wallet = 2131886721;
    public static int tv_mobile_number = 2131886722;
    public static int tv_mobile_number_car_owner = 2131886723;
    public static int tv_model = 2131886724;
    public static int tv_more_detail = 2131886725;
    public static int tv_more_violation_pics = 2131886726;
    public static int tv_motor_cycle_tax_description = 2131886727;
    public static int tv_motor_cycle_tax_title = 2131886728;
    public static int tv_motor_tax_car_info = 2131886729;
    public static int tv_motor_tax_car_model = 2131886730;
    public static int tv_motor_traffic_fines_title = 2131886731;
    public static int tv_motor_traffic_fines_toolbar_title = 2131886732;
    public static int tv_motor_traffic_fines_transaction_history = 2131886733;
    public static int tv_national_code = 2131886736;
    public static int tv_national_code_car_owner = 2131886737;
    public static int tv_negative_point_license_description = 2131886738;
    public static int tv_negative_point_license_title = 2131886739;
    public static int tv_negative_point_license_toolbar_title = 2131886740;
    public static int tv_negative_point_licenses_status = 2131886741;
    public static int tv_not_allow = 2131886742;
    public static int tv_number_of_transfer = 2131886743;
    public static int tv_numeric_date = 2131886744;
    public static int tv_otp_remaining_time = 2131886745;
    public static int tv_owner = 2131886746;
    public static int tv_owner_national_code = 2131886747;
    public static int tv_pay = 2131886748;
    public static int tv_pay_date_time = 2131886749;
    public static int tv_pay_traffic_fines = 2131886750;
    /**
     * The capitalised suffixes order these eight fields by character code, 2131886751 for
     * InquiryCarTrafficFinesBill through 2131886758 for InquiryNajaDrivingLicenceNegativePoint,
     * and all sort before tv_payment_status (2131886759).
     */
    public static int tv_payment_history_title_InquiryCarTrafficFinesBill = 2131886751;
    public static int tv_payment_history_title_InquiryFreewayTollBill = 2131886752;
    public static int tv_payment_history_title_InquiryMotorcycleTrafficFinesBill = 2131886753;
    public static int tv_payment_history_title_InquiryMunicipalityCarAnnualTollBill = 2131886754;
    public static int tv_payment_history_title_InquiryMunicipalityCarTollBill = 2131886755;
    public static int tv_payment_history_title_InquiryMunicipalityVehicleParkTollBill = 2131886756;
    public static int tv_payment_history_title_InquiryNajaCarIdentificationDocumentsStatus = 2131886757;
    public static int tv_payment_history_title_InquiryNajaDrivingLicenceNegativePoint = 2131886758;
    public static int tv_payment_status = 2131886759;
    public static int tv_penalty = 2131886760;
    public static int tv_plate_activated_status = 2131886761;
    public static int tv_plate_assignment_date = 2131886762;
    public static int tv_plate_history_description = 2131886763;
    public static int tv_plate_history_title = 2131886764;
    public static int tv_plateremoval_date = 2131886765;
    public static int tv_please_choose_prefer_language = 2131886766;
    public static int tv_postal_code_copied_successful = 2131886767;
    public static int tv_price = 2131886768;
    public static int tv_recorded_violation = 2131886769;
    public static int tv_release_date = 2131886770;
    public static int tv_request_vehicle_documents = 2131886771;
    public static int tv_retry = 2131886772;
    public static int tv_retry_otp_request = 2131886773;
    public static int tv_row_description = 2131886774;
    public static int tv_scan_barcode = 2131886775;
    public static int tv_select_all = 2131886776;
    public static int tv_serial_number = 2131886777;
    public static int tv_service_inquiry_history = 2131886778;
    public static int tv_service_payment_history = 2131886779;
    public static int tv_success_payment = 2131886780;
    public static int tv_technical_examination_description = 2131886781;
    public static int tv_technical_examination_history_item = 2131886782;
    public static int tv_technical_examination_title = 2131886783;
    public static int tv_third_party_insurance_description = 2131886784;
    public static int tv_third_party_insurance_detailed_inquiry = 2131886785;
    public static int tv_third_party_insurance_result_header_description = 2131886786;
    public static int tv_third_party_insurance_status = 2131886787;
    public static int tv_third_party_insurance_status_not_valid = 2131886788;
    public static int tv_third_party_insurance_status_valid = 2131886789;
    public static int tv_third_party_insurance_title = 2131886790;
    public static int tv_third_party_insurance_witout_detail_inquiry = 2131886791;
    public static int tv_toll = 2131886792;
    public static int tv_total_debt = 2131886793;
    public static int tv_total_traffic_fines = 2131886794;
    public static int tv_traffic_fines_bills_invalid_for_payment = 2131886795;
    public static int tv_traffic_fines_bills_valid_for_payment = 2131886796;
    public static int tv_traffic_fines_by_detail_info_1 = 2131886797;
    public static int tv_traffic_fines_by_detail_info_2 = 2131886798;
    public static int tv_traffic_fines_by_detail_info_3 = 2131886799;
    public static int tv_traffic_fines_by_detail_title = 2131886800;
    public static int tv_traffic_fines_help_title = 2131886801;
    public static int tv_traffic_fines_inquiry = 2131886802;
    public static int tv_traffic_fines_no_detail_info_1 = 2131886803;
    public static int tv_traffic_fines_no_detail_info_2 = 2131886804;
    public static int tv_traffic_fines_no_detail_info_3 = 2131886805;
    public static int tv_traffic_fines_no_detail_title = 2131886806;
    public static int tv_traffic_fines_page_title = 2131886807;
    public static int tv_traffic_fines_service_selection_title = 2131886808;
    public static int tv_traffic_fines_title = 2131886809;
    public static int tv_traffic_fines_transaction_history = 2131886810;
    public static int tv_traffic_plan_description = 2131886811;
    public static int tv_traffic_plan_title = 2131886812;
    public static int tv_traffic_plan_toll_count = 2131886813;
    public static int tv_traffic_plan_toll_total_amount = 2131886814;
    public static int tv_transaction_total_amount = 2131886815;
    public static int tv_transaction_total_count = 2131886816;
    public static int tv_transfer_status = 2131886817;
    public static int tv_transfer_tax_amount = 2131886818;
    public static int tv_type = 2131886819;
    public static int tv_unit = 2131886820;
    public static int tv_upload_image_desc = 2131886821;
    public static int tv_upload_image_hint = 2131886822;
    public static int tv_value_of_the_negative_point = 2131886823;
    public static int tv_vehicle_authenticity_barcode_info_1 = 2131886824;
    public static int tv_vehicle_authenticity_barcode_info_2 = 2131886825;
    public static int tv_vehicle_authenticity_barcode_info_3 = 2131886826;
    public static int tv_vehicle_authenticity_barcode_inquiry = 2131886827;
    public static int tv_vehicle_authenticity_car_status = 2131886828;
    public static int tv_vehicle_authenticity_description = 2131886829;
    public static int tv_vehicle_authenticity_doc_info_1 = 2131886830;
    public static int tv_vehicle_authenticity_doc_info_2 = 2131886831;
    public static int tv_vehicle_authenticity_doc_info_3 = 2131886832;
    public static int tv_vehicle_authenticity_doc_inquiry = 2131886833;
    public static int tv_vehicle_authenticity_factory_information = 2131886834;
    public static int tv_vehicle_authenticity_fuel_system = 2131886835;
    public static int tv_vehicle_authenticity_history_name = 2131886836;
    public static int tv_vehicle_authenticity_status = 2131886837;
    public static int tv_vehicle_authenticity_technical_diagnosiss_status = 2131886838;
    public static int tv_vehicle_authenticity_title = 2131886839;
    public static int tv_vehicle_authenticity_toolbar_title = 2131886840;
    public static int tv_vehicle_authenticity_validity_date = 2131886841;
    public static int tv_vehicle_authenticity_warranty_end_date = 2131886842;
    public static int tv_vehicle_authenticity_warranty_start_date = 2131886843;
    public static int tv_vehicle_authenticity_warranty_status = 2131886844;
    public static int tv_vehicle_brand = 2131886845;
    public static int tv_vehicle_debt = 2131886846;
    public static int tv_vehicle_document_description = 2131886847;
    public static int tv_vehicle_document_result_title = 2131886848;
    public static int tv_vehicle_document_title = 2131886849;
    public static int tv_vehicle_information = 2131886851;
    public static int tv_vehicle_mobile_number_hint = 2131886853;
    public static int tv_vehicle_model = 2131886854;
    public static int tv_vehicle_name = 2131886855;
    public static int tv_vehicle_national_code_hint = 2131886856;
    public static int tv_vehicle_type = 2131886857;
    public static int tv_violation_description = 2131886858;
    public static int tv_violation_price = 2131886859;
    public static int tv_what_is_traffic_fines_by_detail = 2131886860;
    public static int tv_what_is_traffic_fines_by_detail_answer = 2131886861;
    public static int tv_what_is_traffic_fines_no_detail = 2131886862;
    public static int tv_what_is_traffic_fines_no_detail_answer = 2131886863;
    public static int tv_which_service_is_suit_for_me = 2131886864;
    public static int tv_which_service_is_suit_for_me_answer = 2131886865;
    public static int tv_your_license_status_title = 2131886866;
    public static int tv_your_plate_numbers = 2131886867;
    /**
     * The jump from tv_your_plate_numbers (2131886867) to 2131886871 skips type,
     * using_insurance_history_title and vehicle_barcode_card, declared earlier; 2131886872 is
     * vehicle_fuel_type.
     */
    public static int vehicle_chassis_number = 2131886871;
    public static int vehicle_information = 2131886873;
    public static int vehicle_system = 2131886874;
    public static int vehicle_tip = 2131886875;
    public static int vehicle_usage = 2131886876;
    /**
     * Last in the sorted block, but not the largest number in the class: warranty_status
     * (2131886883) and yes (2131886886), declared earlier, are higher, so the next free value
     * cannot be read off this line.
     */
    public static int vin = 2131886877;
}
