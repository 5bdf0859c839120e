/*
 * Holds one public static int per named color entry in an abstract class, so the class itself is
 * never instantiated and is only read through its static fields. The fields run in ascending name
 * order and their values rise with them, with breaks between some runs. The fields are not final,
 * so they are not compile-time constants: readers load the current value at run time, and any code
 * can reassign one, which changes it for every reader.
 */
package unnamed;

public abstract class ColorIds {
    /**
     * The abc_ and accent_ fields form one unbroken run, each value one more than the field above,
     * from 2131034209 here to 2131034235 for accent_material_light.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131034209;
    public static int abc_background_cache_hint_selector_material_light = 2131034210;
    public static int abc_btn_colored_borderless_text_material = 2131034211;
    public static int abc_btn_colored_text_material = 2131034212;
    public static int abc_color_highlight_material = 2131034213;
    public static int abc_decor_view_status_guard = 2131034214;
    public static int abc_decor_view_status_guard_light = 2131034215;
    public static int abc_hint_foreground_material_dark = 2131034216;
    public static int abc_hint_foreground_material_light = 2131034217;
    public static int abc_primary_text_disable_only_material_dark = 2131034218;
    public static int abc_primary_text_disable_only_material_light = 2131034219;
    public static int abc_primary_text_material_dark = 2131034220;
    public static int abc_primary_text_material_light = 2131034221;
    public static int abc_search_url_text = 2131034222;
    public static int abc_search_url_text_normal = 2131034223;
    public static int abc_search_url_text_pressed = 2131034224;
    public static int abc_search_url_text_selected = 2131034225;
    public static int abc_secondary_text_material_dark = 2131034226;
    public static int abc_secondary_text_material_light = 2131034227;
    public static int abc_tint_btn_checkable = 2131034228;
    public static int abc_tint_default = 2131034229;
    public static int abc_tint_edittext = 2131034230;
    public static int abc_tint_seek_thumb = 2131034231;
    public static int abc_tint_spinner = 2131034232;
    public static int abc_tint_switch_track = 2131034233;
    public static int accent_material_dark = 2131034234;
    public static int accent_material_light = 2131034235;
    /**
     * The values jump ahead here, from 2131034235 to 2131034246, so one field's value cannot be
     * worked out from a field in another run.
     */
    public static int androidx_core_ripple_material_light = 2131034246;
    public static int androidx_core_secondary_text_default_material_light = 2131034247;
    /**
     * Each _dark field is directly followed by its _light partner, whose value is exactly one
     * higher, for example 2131034291 and 2131034292 here; this holds for every dark and light pair
     * in the class.
     */
    public static int background_floating_material_dark = 2131034291;
    public static int background_floating_material_light = 2131034292;
    public static int background_material_dark = 2131034293;
    public static int background_material_light = 2131034294;
    public static int bright_foreground_disabled_material_dark = 2131034302;
    public static int bright_foreground_disabled_material_light = 2131034303;
    public static int bright_foreground_inverse_material_dark = 2131034304;
    public static int bright_foreground_inverse_material_light = 2131034305;
    public static int bright_foreground_material_dark = 2131034306;
    public static int bright_foreground_material_light = 2131034307;
    public static int button_material_dark = 2131034315;
    public static int button_material_light = 2131034316;
    public static int dim_foreground_disabled_material_dark = 2131034418;
    public static int dim_foreground_disabled_material_light = 2131034419;
    public static int dim_foreground_material_dark = 2131034420;
    public static int dim_foreground_material_light = 2131034421;
    public static int error_color_material_dark = 2131034432;
    public static int error_color_material_light = 2131034433;
    public static int foreground_material_dark = 2131034436;
    public static int foreground_material_light = 2131034437;
    public static int highlighted_text_material_dark = 2131034512;
    public static int highlighted_text_material_light = 2131034513;
    /**
     * Within the material_ shades the values rise with the names, but one value is skipped between
     * material_blue_grey_950 (2131035129) and material_deep_teal_200 (2131035131).
     */
    public static int material_blue_grey_800 = 2131035127;
    public static int material_blue_grey_900 = 2131035128;
    public static int material_blue_grey_950 = 2131035129;
    public static int material_deep_teal_200 = 2131035131;
    public static int material_deep_teal_500 = 2131035132;
    public static int material_grey_100 = 2131035207;
    public static int material_grey_300 = 2131035208;
    /**
     * material_grey_50 comes between 300 and 600 because the names sort as text, character by
     * character, not by shade number, and its value 2131035209 follows that text order.
     */
    public static int material_grey_50 = 2131035209;
    public static int material_grey_600 = 2131035210;
    public static int material_grey_800 = 2131035211;
    public static int material_grey_850 = 2131035212;
    public static int material_grey_900 = 2131035213;
    public static int notification_action_color_filter = 2131035354;
    public static int notification_icon_bg_color = 2131035355;
    /**
     * Two values, 2131035414 and 2131035415, are skipped between primary_dark_material_light and
     * primary_material_dark, so those two pairs are not adjacent.
     */
    public static int primary_dark_material_dark = 2131035412;
    public static int primary_dark_material_light = 2131035413;
    public static int primary_material_dark = 2131035416;
    public static int primary_material_light = 2131035417;
    public static int primary_text_default_material_dark = 2131035419;
    public static int primary_text_default_material_light = 2131035420;
    public static int primary_text_disabled_material_dark = 2131035421;
    public static int primary_text_disabled_material_light = 2131035422;
    public static int ripple_material_dark = 2131035433;
    public static int ripple_material_light = 2131035434;
    public static int secondary_text_default_material_dark = 2131035438;
    public static int secondary_text_default_material_light = 2131035439;
    public static int secondary_text_disabled_material_dark = 2131035440;
    public static int secondary_text_disabled_material_light = 2131035441;
    /**
     * The smsp_ fields form an unbroken run of 20 values, 2131035444 to 2131035463, one for each
     * field in name order.
     */
    public static int smsp_base_color = 2131035444;
    public static int smsp_default_text_color = 2131035445;
    public static int smsp_disabled_color = 2131035446;
    public static int smsp_dismiss_color = 2131035447;
    public static int smsp_error_color = 2131035448;
    public static int smsp_floating_label_color = 2131035449;
    public static int smsp_highlight_color = 2131035450;
    public static int smsp_hint_color = 2131035451;
    public static int smsp_item_list_background = 2131035452;
    public static int smsp_item_list_hint_background = 2131035453;
    public static int smsp_item_list_hint_color = 2131035454;
    public static int smsp_outlined_box_color = 2131035455;
    public static int smsp_search_background = 2131035456;
    public static int smsp_search_filter_color = 2131035457;
    public static int smsp_search_header_background = 2131035458;
    public static int smsp_search_header_text_color = 2131035459;
    public static int smsp_selected_color = 2131035460;
    public static int smsp_transparent_color = 2131035461;
    public static int smsp_underline_color = 2131035462;
    public static int smsp_white_color = 2131035463;
    /**
     * The three switch_thumb pairs take six consecutive values, 2131035466 to 2131035471.
     */
    public static int switch_thumb_disabled_material_dark = 2131035466;
    public static int switch_thumb_disabled_material_light = 2131035467;
    public static int switch_thumb_material_dark = 2131035468;
    public static int switch_thumb_material_light = 2131035469;
    public static int switch_thumb_normal_material_dark = 2131035470;
    public static int switch_thumb_normal_material_light = 2131035471;
    /**
     * The tooltip pair holds the highest values in the class.
     */
    public static int tooltip_background_dark = 2131035478;
    public static int tooltip_background_light = 2131035479;
}
