/*
 * Holds 901 named integer identifiers as public static int fields of one abstract class that has
 * no methods, no constructor of its own and no instance state. Every value is set by its field
 * initializer when the class is initialized, and the values rise strictly in declaration order, so
 * no two fields share a value. They fall into six runs of consecutive numbers with gaps between
 * them: 2131100501, 2131100527, 2131100542 to 2131100591, 2131100618 to 2131101231, 2131101300 to
 * 2131101337, and 2131101372 to 2131101568.
 */
package unnamed;

/**
 * The class is declared abstract, so it cannot be instantiated directly, though a subclass could
 * be; its members are reached only through the class name. None of the fields is final, so none is
 * a compile-time constant. Other classes therefore read the current field value at run time
 * instead of having it inlined. The fields cannot serve as switch case labels or annotation
 * arguments, which require constant expressions. Any code that assigns a field changes what every
 * later read sees.
 */
public abstract class DimenResourceIds {
  /**
   * This field stands alone. Its value 2131100501 is followed by a gap of 25 before the next
   * field's value, 2131100527, so these two numbers are not part of a consecutive run.
   */
  public static int appcompat_dialog_background_inset = 2131100501;

  /**
   * This field also stands alone. The gap after it runs from 2131100527 to 2131100542, so the next
   * field is 15 higher.
   */
  public static int clock_face_margin_start = 2131100527;

  /**
   * A consecutive run starts here and covers the fields down to
   * design_textinput_caption_translate_y. That is 50 fields holding 2131100542 through 2131100591,
   * each one greater than the field before it. Inserting or removing a field inside the run would
   * break this step of one unless every later value in the run were shifted too.
   */
  public static int default_navigation_active_text_size = 2131100542;

  /**
   * This value is one above the field before it. It completes a pair of default_navigation_
   * fields, 2131100542 and 2131100543.
   */
  public static int default_navigation_text_size = 2131100543;

  /**
   * The design_ fields start here. There are 48 of them, holding 2131100544 through 2131100591 in
   * declaration order, because (107 − 13) / 2 + 1 fields span 2131100591 − 2131100544 + 1 values.
   */
  public static int design_appbar_elevation = 2131100544;

  /**
   * The design_bottom_navigation_ fields run from here to design_bottom_navigation_text_size. That
   * is 12 consecutive values, 2131100545 through 2131100556.
   */
  public static int design_bottom_navigation_active_item_max_width = 2131100545;

  public static int design_bottom_navigation_active_item_min_width = 2131100546;

  public static int design_bottom_navigation_active_text_size = 2131100547;

  public static int design_bottom_navigation_elevation = 2131100548;

  public static int design_bottom_navigation_height = 2131100549;

  public static int design_bottom_navigation_icon_size = 2131100550;

  public static int design_bottom_navigation_item_max_width = 2131100551;

  public static int design_bottom_navigation_item_min_width = 2131100552;

  public static int design_bottom_navigation_label_padding = 2131100553;

  public static int design_bottom_navigation_margin = 2131100554;

  public static int design_bottom_navigation_shadow_height = 2131100555;

  public static int design_bottom_navigation_text_size = 2131100556;

  /**
   * The three design_bottom_sheet_ fields take 2131100557, 2131100558 and 2131100559. The run then
   * goes straight on into the design_fab_ fields at 2131100560.
   */
  public static int design_bottom_sheet_elevation = 2131100557;

  public static int design_bottom_sheet_modal_elevation = 2131100558;

  public static int design_bottom_sheet_peek_height_min = 2131100559;

  /**
   * The design_fab_ fields number 7 and hold 2131100560 through 2131100566.
   */
  public static int design_fab_border_width = 2131100560;

  public static int design_fab_elevation = 2131100561;

  public static int design_fab_image_size = 2131100562;

  public static int design_fab_size_mini = 2131100563;

  public static int design_fab_size_normal = 2131100564;

  public static int design_fab_translation_z_hovered_focused = 2131100565;

  public static int design_fab_translation_z_pressed = 2131100566;

  /**
   * The design_navigation_ fields number 10 and hold 2131100567 through 2131100576 minus one, that
   * is 2131100567 through 2131100575.
   */
  public static int design_navigation_elevation = 2131100567;

  public static int design_navigation_icon_padding = 2131100568;

  public static int design_navigation_icon_size = 2131100569;

  public static int design_navigation_item_horizontal_padding = 2131100570;

  public static int design_navigation_item_icon_padding = 2131100571;

  public static int design_navigation_item_vertical_padding = 2131100572;

  public static int design_navigation_max_width = 2131100573;

  public static int design_navigation_padding_bottom = 2131100574;

  public static int design_navigation_separator_vertical_padding = 2131100575;

  /**
   * The design_snackbar_ fields number 11 and hold 2131100576 through 2131100586. The field ending
   * in _2lines sits one after design_snackbar_padding_vertical, at 2131100585.
   */
  public static int design_snackbar_action_inline_max_width = 2131100576;

  public static int design_snackbar_action_text_color_alpha = 2131100577;

  public static int design_snackbar_background_corner_radius = 2131100578;

  public static int design_snackbar_elevation = 2131100579;

  public static int design_snackbar_extra_spacing_horizontal = 2131100580;

  public static int design_snackbar_max_width = 2131100581;

  public static int design_snackbar_min_width = 2131100582;

  public static int design_snackbar_padding_horizontal = 2131100583;

  public static int design_snackbar_padding_vertical = 2131100584;

  public static int design_snackbar_padding_vertical_2lines = 2131100585;

  public static int design_snackbar_text_size = 2131100586;

  /**
   * The four design_tab_ fields hold 2131100587 through 2131100590.
   * design_textinput_caption_translate_y then closes the run at 2131100591.
   */
  public static int design_tab_max_width = 2131100587;

  public static int design_tab_scrollable_min_width = 2131100588;

  public static int design_tab_text_size = 2131100589;

  public static int design_tab_text_size_2line = 2131100590;

  /**
   * This is the last value of the 2131100542 run. The next field jumps by 27, to 2131100618.
   */
  public static int design_textinput_caption_translate_y = 2131100591;

  /**
   * The longest run in the class starts here. It covers every m3_ field down to
   * m3_toolbar_text_size_title, which is 614 fields holding 2131100618 through 2131101231 with a
   * step of one. The count checks out as (1335 − 109) / 2 + 1 fields against 2131101231 −
   * 2131100618 + 1 values.
   */
  public static int m3_alert_dialog_action_bottom_padding = 2131100618;

  public static int m3_alert_dialog_action_top_padding = 2131100619;

  public static int m3_alert_dialog_corner_size = 2131100620;

  public static int m3_alert_dialog_elevation = 2131100621;

  public static int m3_alert_dialog_icon_margin = 2131100622;

  public static int m3_alert_dialog_icon_size = 2131100623;

  public static int m3_alert_dialog_title_bottom_margin = 2131100624;

  /**
   * The m3_appbar_ fields number 10 and hold 2131100625 through 2131100634. The _large and _medium
   * variants, each with and without _with_subtitle, sit next to each other in alphabetical order.
   */
  public static int m3_appbar_expanded_title_margin_bottom = 2131100625;

  public static int m3_appbar_expanded_title_margin_horizontal = 2131100626;

  public static int m3_appbar_scrim_height_trigger = 2131100627;

  public static int m3_appbar_scrim_height_trigger_large = 2131100628;

  public static int m3_appbar_scrim_height_trigger_medium = 2131100629;

  public static int m3_appbar_size_compact = 2131100630;

  public static int m3_appbar_size_large = 2131100631;

  public static int m3_appbar_size_large_with_subtitle = 2131100632;

  public static int m3_appbar_size_medium = 2131100633;

  public static int m3_appbar_size_medium_with_subtitle = 2131100634;

  /**
   * The seven m3_back_progress_ fields hold 2131100635 through 2131100641. Names differing only in
   * a _grow or _shrink suffix still get separate values, 2131100639 and 2131100640.
   */
  public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131100635;

  public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131100636;

  public static int m3_back_progress_main_container_max_translation_y = 2131100637;

  public static int m3_back_progress_main_container_min_edge_gap = 2131100638;

  public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131100639;

  public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131100640;

  public static int m3_back_progress_side_container_max_scale_y_distance = 2131100641;

  /**
   * The m3_badge_ fields number 9 and hold 2131100642 through 2131100650. The four plain fields
   * come before the five _with_text_ fields because the names are sorted.
   */
  public static int m3_badge_horizontal_offset = 2131100642;

  public static int m3_badge_offset = 2131100643;

  public static int m3_badge_size = 2131100644;

  public static int m3_badge_vertical_offset = 2131100645;

  public static int m3_badge_with_text_horizontal_offset = 2131100646;

  public static int m3_badge_with_text_offset = 2131100647;

  public static int m3_badge_with_text_size = 2131100648;

  public static int m3_badge_with_text_vertical_offset = 2131100649;

  public static int m3_badge_with_text_vertical_padding = 2131100650;

  /**
   * The seven m3_bottom_nav_ fields hold 2131100651 through 2131100657. The m3_bottom_sheet_
   * fields follow at 2131100658 through 2131100660.
   */
  public static int m3_bottom_nav_item_active_indicator_height = 2131100651;

  public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131100652;

  public static int m3_bottom_nav_item_active_indicator_width = 2131100653;

  public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131100654;

  public static int m3_bottom_nav_item_padding_bottom = 2131100655;

  public static int m3_bottom_nav_item_padding_top = 2131100656;

  public static int m3_bottom_nav_min_height = 2131100657;

  public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131100658;

  public static int m3_bottom_sheet_elevation = 2131100659;

  public static int m3_bottom_sheet_modal_elevation = 2131100660;

  /**
   * The six m3_bottomappbar_ fields hold 2131100661 through 2131100666. The underscore-free
   * spelling bottomappbar sorts them after m3_bottom_sheet_, not among the m3_bottom_ fields.
   */
  public static int m3_bottomappbar_fab_cradle_margin = 2131100661;

  public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131100662;

  public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131100663;

  public static int m3_bottomappbar_fab_end_margin = 2131100664;

  public static int m3_bottomappbar_height = 2131100665;

  public static int m3_bottomappbar_horizontal_padding = 2131100666;

  /**
   * The m3_btn_ fields number 25 and hold 2131100667 through 2131100691. They end at
   * m3_btn_translation_z_hovered.
   */
  public static int m3_btn_dialog_btn_min_width = 2131100667;

  public static int m3_btn_dialog_btn_spacing = 2131100668;

  public static int m3_btn_disabled_elevation = 2131100669;

  public static int m3_btn_disabled_translation_z = 2131100670;

  public static int m3_btn_elevated_translation_z_hovered = 2131100671;

  public static int m3_btn_elevation = 2131100672;

  public static int m3_btn_icon_btn_padding_left = 2131100673;

  public static int m3_btn_icon_btn_padding_right = 2131100674;

  public static int m3_btn_icon_only_default_padding = 2131100675;

  public static int m3_btn_icon_only_default_size = 2131100676;

  public static int m3_btn_icon_only_icon_padding = 2131100677;

  public static int m3_btn_icon_only_min_width = 2131100678;

  public static int m3_btn_inset = 2131100679;

  public static int m3_btn_max_width = 2131100680;

  public static int m3_btn_padding_bottom = 2131100681;

  public static int m3_btn_padding_left = 2131100682;

  public static int m3_btn_padding_right = 2131100683;

  public static int m3_btn_padding_top = 2131100684;

  public static int m3_btn_stroke_size = 2131100685;

  public static int m3_btn_text_btn_icon_padding_left = 2131100686;

  public static int m3_btn_text_btn_icon_padding_right = 2131100687;

  public static int m3_btn_text_btn_padding_left = 2131100688;

  public static int m3_btn_text_btn_padding_right = 2131100689;

  public static int m3_btn_translation_z_base = 2131100690;

  public static int m3_btn_translation_z_hovered = 2131100691;

  /**
   * The m3_card_ fields number 9 and hold 2131100692 through 2131100700. Both the _z and the
   * _elevated_..._z names belong to this run.
   */
  public static int m3_card_disabled_z = 2131100692;

  public static int m3_card_dragged_z = 2131100693;

  public static int m3_card_elevated_disabled_z = 2131100694;

  public static int m3_card_elevated_dragged_z = 2131100695;

  public static int m3_card_elevated_elevation = 2131100696;

  public static int m3_card_elevated_hovered_z = 2131100697;

  public static int m3_card_elevation = 2131100698;

  public static int m3_card_hovered_z = 2131100699;

  public static int m3_card_stroke_width = 2131100700;

  /**
   * The six m3_carousel_ fields hold 2131100701 through 2131100706. The seven m3_chip_ fields
   * follow at 2131100707 through 2131100713.
   */
  public static int m3_carousel_debug_keyline_width = 2131100701;

  public static int m3_carousel_extra_small_item_size = 2131100702;

  public static int m3_carousel_gone_size = 2131100703;

  public static int m3_carousel_small_item_default_corner_size = 2131100704;

  public static int m3_carousel_small_item_size_max = 2131100705;

  public static int m3_carousel_small_item_size_min = 2131100706;

  public static int m3_chip_checked_hovered_translation_z = 2131100707;

  public static int m3_chip_corner_size = 2131100708;

  public static int m3_chip_disabled_translation_z = 2131100709;

  public static int m3_chip_dragged_translation_z = 2131100710;

  public static int m3_chip_elevated_elevation = 2131100711;

  public static int m3_chip_hovered_translation_z = 2131100712;

  public static int m3_chip_icon_size = 2131100713;

  /**
   * The m3_comp_ fields start here and run down to
   * m3_comp_toolbar_vibrant_disabled_label_text_opacity. That is 350 consecutive values,
   * 2131100714 through 2131101063.
   */
  public static int m3_comp_app_bar_container_elevation = 2131100714;

  public static int m3_comp_app_bar_large_container_height = 2131100715;

  public static int m3_comp_app_bar_large_flexible_container_height = 2131100716;

  public static int m3_comp_app_bar_medium_container_height = 2131100717;

  public static int m3_comp_app_bar_medium_flexible_container_height = 2131100718;

  public static int m3_comp_app_bar_on_scroll_container_elevation = 2131100719;

  public static int m3_comp_app_bar_small_container_height = 2131100720;

  public static int m3_comp_assist_chip_container_height = 2131100721;

  public static int m3_comp_assist_chip_elevated_container_elevation = 2131100722;

  public static int m3_comp_assist_chip_flat_container_elevation = 2131100723;

  public static int m3_comp_assist_chip_flat_outline_width = 2131100724;

  public static int m3_comp_assist_chip_with_icon_icon_size = 2131100725;

  public static int m3_comp_badge_large_size = 2131100726;

  public static int m3_comp_badge_size = 2131100727;

  public static int m3_comp_bottom_app_bar_container_elevation = 2131100728;

  public static int m3_comp_bottom_app_bar_container_height = 2131100729;

  /**
   * The m3_comp_button_ fields number 38 and hold 2131100730 through 2131100767. Sizes appear
   * alphabetically as large, medium, small, xlarge and xsmall, not in size order, so an index
   * cannot be derived from the size.
   */
  public static int m3_comp_button_elevated_container_elevation = 2131100730;

  public static int m3_comp_button_elevated_disabled_container_elevation = 2131100731;

  public static int m3_comp_button_filled_container_elevation = 2131100732;

  public static int m3_comp_button_filled_disabled_container_elevation = 2131100733;

  public static int m3_comp_button_group_connected_small_between_space = 2131100734;

  public static int m3_comp_button_group_standard_small_between_space = 2131100735;

  public static int m3_comp_button_large_icon_label_space = 2131100736;

  public static int m3_comp_button_large_icon_size = 2131100737;

  public static int m3_comp_button_large_leading_space = 2131100738;

  public static int m3_comp_button_large_outlined_outline_width = 2131100739;

  public static int m3_comp_button_large_trailing_space = 2131100740;

  public static int m3_comp_button_medium_icon_label_space = 2131100741;

  public static int m3_comp_button_medium_icon_size = 2131100742;

  public static int m3_comp_button_medium_leading_space = 2131100743;

  public static int m3_comp_button_medium_outlined_outline_width = 2131100744;

  public static int m3_comp_button_medium_trailing_space = 2131100745;

  /**
   * These three _outlined_ opacity fields sit between the medium and small size groups because
   * their names sort there. Their values are 2131100746 through 2131100748.
   */
  public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131100746;

  public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131100747;

  public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131100748;

  public static int m3_comp_button_small_icon_label_space = 2131100749;

  public static int m3_comp_button_small_icon_size = 2131100750;

  public static int m3_comp_button_small_leading_space = 2131100751;

  public static int m3_comp_button_small_outlined_outline_width = 2131100752;

  public static int m3_comp_button_small_trailing_space = 2131100753;

  public static int m3_comp_button_text_focused_state_layer_opacity = 2131100754;

  public static int m3_comp_button_text_hovered_state_layer_opacity = 2131100755;

  public static int m3_comp_button_text_pressed_state_layer_opacity = 2131100756;

  public static int m3_comp_button_tonal_container_elevation = 2131100757;

  public static int m3_comp_button_xlarge_icon_label_space = 2131100758;

  public static int m3_comp_button_xlarge_icon_size = 2131100759;

  public static int m3_comp_button_xlarge_leading_space = 2131100760;

  public static int m3_comp_button_xlarge_outlined_outline_width = 2131100761;

  public static int m3_comp_button_xlarge_trailing_space = 2131100762;

  public static int m3_comp_button_xsmall_icon_label_space = 2131100763;

  public static int m3_comp_button_xsmall_icon_size = 2131100764;

  public static int m3_comp_button_xsmall_leading_space = 2131100765;

  public static int m3_comp_button_xsmall_outlined_outline_width = 2131100766;

  public static int m3_comp_button_xsmall_trailing_space = 2131100767;

  /**
   * A single checkbox field holds 2131100768. It is followed by three date_picker fields at
   * 2131100769 through 2131100771 and the divider field at 2131100772.
   */
  public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131100768;

  public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131100769;

  public static int m3_comp_date_picker_modal_header_container_height = 2131100770;

  public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131100771;

  public static int m3_comp_divider_thickness = 2131100772;

  public static int m3_comp_elevated_card_container_elevation = 2131100773;

  public static int m3_comp_elevated_card_icon_size = 2131100774;

  /**
   * The m3_comp_extended_fab_ fields number 22 and hold 2131100775 through 2131100796. The
   * m3_comp_fab_ fields follow with 15 values, 2131100797 through 2131100811.
   */
  public static int m3_comp_extended_fab_large_container_height = 2131100775;

  public static int m3_comp_extended_fab_large_icon_label_space = 2131100776;

  public static int m3_comp_extended_fab_large_icon_size = 2131100777;

  public static int m3_comp_extended_fab_large_leading_space = 2131100778;

  public static int m3_comp_extended_fab_large_trailing_space = 2131100779;

  public static int m3_comp_extended_fab_medium_container_height = 2131100780;

  public static int m3_comp_extended_fab_medium_icon_label_space = 2131100781;

  public static int m3_comp_extended_fab_medium_icon_size = 2131100782;

  public static int m3_comp_extended_fab_medium_leading_space = 2131100783;

  public static int m3_comp_extended_fab_medium_trailing_space = 2131100784;

  public static int m3_comp_extended_fab_primary_container_container_elevation = 2131100785;

  public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131100786;

  public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131100787;

  public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131100788;

  public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131100789;

  public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131100790;

  public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131100791;

  public static int m3_comp_extended_fab_small_container_height = 2131100792;

  public static int m3_comp_extended_fab_small_icon_label_space = 2131100793;

  public static int m3_comp_extended_fab_small_icon_size = 2131100794;

  public static int m3_comp_extended_fab_small_leading_space = 2131100795;

  public static int m3_comp_extended_fab_small_trailing_space = 2131100796;

  public static int m3_comp_fab_container_height = 2131100797;

  public static int m3_comp_fab_icon_size = 2131100798;

  public static int m3_comp_fab_large_container_height = 2131100799;

  public static int m3_comp_fab_large_icon_size = 2131100800;

  public static int m3_comp_fab_medium_container_height = 2131100801;

  public static int m3_comp_fab_medium_icon_size = 2131100802;

  public static int m3_comp_fab_primary_container_container_elevation = 2131100803;

  public static int m3_comp_fab_primary_container_focused_container_elevation = 2131100804;

  public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131100805;

  public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131100806;

  public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131100807;

  public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131100808;

  public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131100809;

  public static int m3_comp_fab_small_container_height = 2131100810;

  public static int m3_comp_fab_small_icon_size = 2131100811;

  /**
   * The filled_ fields run from here to
   * m3_comp_filled_text_field_disabled_active_indicator_opacity, holding 2131100812 through
   * 2131100819. The filter_chip fields follow at 2131100820.
   */
  public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131100812;

  public static int m3_comp_filled_card_container_elevation = 2131100813;

  public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131100814;

  public static int m3_comp_filled_card_focus_state_layer_opacity = 2131100815;

  public static int m3_comp_filled_card_hover_state_layer_opacity = 2131100816;

  public static int m3_comp_filled_card_icon_size = 2131100817;

  public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131100818;

  public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131100819;

  public static int m3_comp_filter_chip_container_height = 2131100820;

  public static int m3_comp_filter_chip_elevated_container_elevation = 2131100821;

  public static int m3_comp_filter_chip_flat_container_elevation = 2131100822;

  public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131100823;

  public static int m3_comp_filter_chip_with_icon_icon_size = 2131100824;

  /**
   * The m3_comp_icon_button_ fields number 40, eight per size, and hold 2131100825 through
   * 2131100864. For example, large covers 2131100825 to 2131100832 and xsmall covers 2131100857 to
   * 2131100864.
   */
  public static int m3_comp_icon_button_large_default_leading_space = 2131100825;

  public static int m3_comp_icon_button_large_default_trailing_space = 2131100826;

  public static int m3_comp_icon_button_large_icon_size = 2131100827;

  public static int m3_comp_icon_button_large_narrow_leading_space = 2131100828;

  public static int m3_comp_icon_button_large_narrow_trailing_space = 2131100829;

  public static int m3_comp_icon_button_large_outlined_outline_width = 2131100830;

  public static int m3_comp_icon_button_large_wide_leading_space = 2131100831;

  public static int m3_comp_icon_button_large_wide_trailing_space = 2131100832;

  public static int m3_comp_icon_button_medium_default_leading_space = 2131100833;

  public static int m3_comp_icon_button_medium_default_trailing_space = 2131100834;

  public static int m3_comp_icon_button_medium_icon_size = 2131100835;

  public static int m3_comp_icon_button_medium_narrow_leading_space = 2131100836;

  public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131100837;

  public static int m3_comp_icon_button_medium_outlined_outline_width = 2131100838;

  public static int m3_comp_icon_button_medium_wide_leading_space = 2131100839;

  public static int m3_comp_icon_button_medium_wide_trailing_space = 2131100840;

  public static int m3_comp_icon_button_small_default_leading_space = 2131100841;

  public static int m3_comp_icon_button_small_default_trailing_space = 2131100842;

  public static int m3_comp_icon_button_small_icon_size = 2131100843;

  public static int m3_comp_icon_button_small_narrow_leading_space = 2131100844;

  public static int m3_comp_icon_button_small_narrow_trailing_space = 2131100845;

  public static int m3_comp_icon_button_small_outlined_outline_width = 2131100846;

  public static int m3_comp_icon_button_small_wide_leading_space = 2131100847;

  public static int m3_comp_icon_button_small_wide_trailing_space = 2131100848;

  public static int m3_comp_icon_button_xlarge_default_leading_space = 2131100849;

  public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131100850;

  public static int m3_comp_icon_button_xlarge_icon_size = 2131100851;

  public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131100852;

  public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131100853;

  public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131100854;

  public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131100855;

  public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131100856;

  public static int m3_comp_icon_button_xsmall_default_leading_space = 2131100857;

  public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131100858;

  public static int m3_comp_icon_button_xsmall_icon_size = 2131100859;

  public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131100860;

  public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131100861;

  public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131100862;

  public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131100863;

  public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131100864;

  /**
   * The five input_chip fields hold 2131100865 through 2131100869. The two loading_indicator
   * fields hold 2131100870 and 2131100871.
   */
  public static int m3_comp_input_chip_container_elevation = 2131100865;

  public static int m3_comp_input_chip_container_height = 2131100866;

  public static int m3_comp_input_chip_unselected_outline_width = 2131100867;

  public static int m3_comp_input_chip_with_avatar_avatar_size = 2131100868;

  public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131100869;

  public static int m3_comp_loading_indicator_container_height = 2131100870;

  public static int m3_comp_loading_indicator_container_width = 2131100871;

  public static int m3_comp_menu_container_elevation = 2131100872;

  /**
   * The nav_bar fields hold 2131100873 through 2131100880. The nav_rail fields that follow number
   * 24 and hold 2131100881 through 2131100904.
   */
  public static int m3_comp_nav_bar_container_elevation = 2131100873;

  public static int m3_comp_nav_bar_container_height = 2131100874;

  public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131100875;

  public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131100876;

  public static int m3_comp_nav_bar_item_icon_size = 2131100877;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131100878;

  public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131100879;

  public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131100880;

  public static int m3_comp_nav_rail_collapsed_container_elevation = 2131100881;

  public static int m3_comp_nav_rail_collapsed_container_width = 2131100882;

  public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131100883;

  public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131100884;

  public static int m3_comp_nav_rail_collapsed_top_space = 2131100885;

  public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131100886;

  public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131100887;

  public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131100888;

  public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131100889;

  public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131100890;

  public static int m3_comp_nav_rail_item_container_height = 2131100891;

  public static int m3_comp_nav_rail_item_container_vertical_space = 2131100892;

  public static int m3_comp_nav_rail_item_header_space_minimum = 2131100893;

  public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131100894;

  public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131100895;

  public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131100896;

  public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131100897;

  public static int m3_comp_nav_rail_item_icon_size = 2131100898;

  public static int m3_comp_nav_rail_item_short_container_height = 2131100899;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131100900;

  public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131100901;

  public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131100902;

  public static int m3_comp_nav_rail_item_vertical_leading_space = 2131100903;

  public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131100904;

  /**
   * The navigation_drawer fields hold 2131100905 through 2131100911. They sort after nav_rail
   * because "navigation" follows "nav_" character by character.
   */
  public static int m3_comp_navigation_drawer_container_width = 2131100905;

  public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131100906;

  public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131100907;

  public static int m3_comp_navigation_drawer_icon_size = 2131100908;

  public static int m3_comp_navigation_drawer_modal_container_elevation = 2131100909;

  public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131100910;

  public static int m3_comp_navigation_drawer_standard_container_elevation = 2131100911;

  /**
   * The outlined_ fields hold 2131100912 through 2131100921, and the primary_navigation_tab fields
   * follow at 2131100922 through 2131100929.
   */
  public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131100912;

  public static int m3_comp_outlined_card_container_elevation = 2131100913;

  public static int m3_comp_outlined_card_disabled_outline_opacity = 2131100914;

  public static int m3_comp_outlined_card_icon_size = 2131100915;

  public static int m3_comp_outlined_card_outline_width = 2131100916;

  public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131100917;

  public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131100918;

  public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131100919;

  public static int m3_comp_outlined_text_field_focus_outline_width = 2131100920;

  public static int m3_comp_outlined_text_field_outline_width = 2131100921;

  public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131100922;

  public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131100923;

  public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131100924;

  public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131100925;

  public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131100926;

  public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131100927;

  public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131100928;

  public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131100929;

  /**
   * The m3_comp_progress_indicator_ fields number 12 and hold 2131100930 through 2131100941. The
   * six circular fields come first, then the six linear ones.
   */
  public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131100930;

  public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131100931;

  public static int m3_comp_progress_indicator_circular_size = 2131100932;

  public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131100933;

  public static int m3_comp_progress_indicator_circular_track_thickness = 2131100934;

  public static int m3_comp_progress_indicator_circular_with_wave_size = 2131100935;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131100936;

  public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131100937;

  public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131100938;

  public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131100939;

  public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131100940;

  public static int m3_comp_progress_indicator_linear_track_thickness = 2131100941;

  /**
   * The eight radio_button fields hold 2131100942 through 2131100949. The single scrim field sits
   * at 2131100950.
   */
  public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131100942;

  public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131100943;

  public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131100944;

  public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131100945;

  public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131100946;

  public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131100947;

  public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131100948;

  public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131100949;

  public static int m3_comp_scrim_container_opacity = 2131100950;

  /**
   * The search_bar fields hold 2131100951 through 2131100955. The search_view fields hold
   * 2131100956 through 2131100958.
   */
  public static int m3_comp_search_bar_avatar_size = 2131100951;

  public static int m3_comp_search_bar_container_elevation = 2131100952;

  public static int m3_comp_search_bar_container_height = 2131100953;

  public static int m3_comp_search_bar_hover_state_layer_opacity = 2131100954;

  public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131100955;

  public static int m3_comp_search_view_container_elevation = 2131100956;

  public static int m3_comp_search_view_docked_header_container_height = 2131100957;

  public static int m3_comp_search_view_full_screen_header_container_height = 2131100958;

  public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131100959;

  public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131100960;

  public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131100961;

  public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131100962;

  /**
   * The seven sheet_ fields hold 2131100963 through 2131100969. The bottom_docked fields come
   * before the side_docked ones.
   */
  public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131100963;

  public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131100964;

  public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131100965;

  public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131100966;

  public static int m3_comp_sheet_side_docked_container_width = 2131100967;

  public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131100968;

  public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131100969;

  /**
   * The m3_comp_slider_ fields number 29 and hold 2131100970 through 2131100998. The xsmall group
   * gets the highest values, 2131100996 to 2131100998, because it sorts last.
   */
  public static int m3_comp_slider_active_handle_height = 2131100970;

  public static int m3_comp_slider_active_handle_leading_space = 2131100971;

  public static int m3_comp_slider_active_handle_width = 2131100972;

  public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131100973;

  public static int m3_comp_slider_disabled_active_track_opacity = 2131100974;

  public static int m3_comp_slider_disabled_handle_opacity = 2131100975;

  public static int m3_comp_slider_disabled_inactive_track_opacity = 2131100976;

  public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131100977;

  public static int m3_comp_slider_inactive_track_height = 2131100978;

  public static int m3_comp_slider_large_active_handle_height = 2131100979;

  public static int m3_comp_slider_large_active_track_height = 2131100980;

  public static int m3_comp_slider_large_active_track_shape_leading = 2131100981;

  public static int m3_comp_slider_large_icon_size = 2131100982;

  public static int m3_comp_slider_medium_active_handle_height = 2131100983;

  public static int m3_comp_slider_medium_active_track_height = 2131100984;

  public static int m3_comp_slider_medium_active_track_shape_leading = 2131100985;

  public static int m3_comp_slider_medium_icon_size = 2131100986;

  public static int m3_comp_slider_small_active_handle_height = 2131100987;

  public static int m3_comp_slider_small_active_track_height = 2131100988;

  public static int m3_comp_slider_small_active_track_shape_leading = 2131100989;

  public static int m3_comp_slider_stop_indicator_size = 2131100990;

  public static int m3_comp_slider_value_indicator_active_bottom_space = 2131100991;

  public static int m3_comp_slider_xlarge_active_handle_height = 2131100992;

  public static int m3_comp_slider_xlarge_active_track_height = 2131100993;

  public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131100994;

  public static int m3_comp_slider_xlarge_icon_size = 2131100995;

  public static int m3_comp_slider_xsmall_active_handle_height = 2131100996;

  public static int m3_comp_slider_xsmall_active_track_height = 2131100997;

  public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131100998;

  /**
   * This value, 2131100999, sits just before the run crosses 2131101000. The split_button fields
   * start at that number on the next field.
   */
  public static int m3_comp_snackbar_container_elevation = 2131100999;

  /**
   * The m3_comp_split_button_ fields number 25, five per size, and hold 2131101000 through
   * 2131101024. For example, medium spans 2131101005 to 2131101009.
   */
  public static int m3_comp_split_button_large_leading_button_leading_space = 2131101000;

  public static int m3_comp_split_button_large_leading_button_trailing_space = 2131101001;

  public static int m3_comp_split_button_large_trailing_button_icon_size = 2131101002;

  public static int m3_comp_split_button_large_trailing_button_leading_space = 2131101003;

  public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131101004;

  public static int m3_comp_split_button_medium_leading_button_leading_space = 2131101005;

  public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131101006;

  public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131101007;

  public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131101008;

  public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131101009;

  public static int m3_comp_split_button_small_leading_button_leading_space = 2131101010;

  public static int m3_comp_split_button_small_leading_button_trailing_space = 2131101011;

  public static int m3_comp_split_button_small_trailing_button_icon_size = 2131101012;

  public static int m3_comp_split_button_small_trailing_button_leading_space = 2131101013;

  public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131101014;

  public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131101015;

  public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131101016;

  public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131101017;

  public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131101018;

  public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131101019;

  public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131101020;

  public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131101021;

  public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131101022;

  public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131101023;

  public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131101024;

  /**
   * The five suggestion_chip fields hold 2131101025 through 2131101029. The 13 switch fields
   * follow at 2131101030 through 2131101042.
   */
  public static int m3_comp_suggestion_chip_container_height = 2131101025;

  public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131101026;

  public static int m3_comp_suggestion_chip_flat_container_elevation = 2131101027;

  public static int m3_comp_suggestion_chip_flat_outline_width = 2131101028;

  public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131101029;

  public static int m3_comp_switch_disabled_selected_handle_opacity = 2131101030;

  public static int m3_comp_switch_disabled_selected_icon_opacity = 2131101031;

  public static int m3_comp_switch_disabled_track_opacity = 2131101032;

  public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131101033;

  public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131101034;

  public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131101035;

  public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131101036;

  public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131101037;

  public static int m3_comp_switch_track_height = 2131101038;

  public static int m3_comp_switch_track_width = 2131101039;

  public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131101040;

  public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131101041;

  public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131101042;

  /**
   * One time_input field holds 2131101043. The eight time_picker fields follow at 2131101044
   * through 2131101051.
   */
  public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131101043;

  public static int m3_comp_time_picker_container_elevation = 2131101044;

  public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131101045;

  public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131101046;

  public static int m3_comp_time_picker_period_selector_outline_width = 2131101047;

  public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131101048;

  public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131101049;

  public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131101050;

  public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131101051;

  /**
   * The m3_comp_toolbar_ fields number 12 and hold 2131101052 through 2131101063, which ends the
   * m3_comp_ block.
   */
  public static int m3_comp_toolbar_docked_container_height = 2131101052;

  public static int m3_comp_toolbar_docked_container_leading_space = 2131101053;

  public static int m3_comp_toolbar_docked_container_trailing_space = 2131101054;

  public static int m3_comp_toolbar_floating_container_elevation = 2131101055;

  public static int m3_comp_toolbar_floating_container_leading_space = 2131101056;

  public static int m3_comp_toolbar_floating_container_trailing_space = 2131101057;

  public static int m3_comp_toolbar_floating_horizontal_container_height = 2131101058;

  public static int m3_comp_toolbar_floating_vertical_container_width = 2131101059;

  public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131101060;

  public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131101061;

  public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131101062;

  public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131101063;

  /**
   * The m3_ fields without the comp_ or sys_ part resume here at 2131101064. They continue to
   * m3_snackbar_margin at 2131101161.
   */
  public static int m3_datepicker_elevation = 2131101064;

  public static int m3_divider_heavy_thickness = 2131101065;

  /**
   * The m3_extended_fab_ fields number 12 and hold 2131101066 through 2131101077. The eight
   * m3_fab_ fields follow at 2131101078 through 2131101085.
   */
  public static int m3_extended_fab_bottom_padding = 2131101066;

  public static int m3_extended_fab_disabled_elevation = 2131101067;

  public static int m3_extended_fab_disabled_translation_z = 2131101068;

  public static int m3_extended_fab_end_padding = 2131101069;

  public static int m3_extended_fab_icon_padding = 2131101070;

  public static int m3_extended_fab_min_height = 2131101071;

  public static int m3_extended_fab_start_padding = 2131101072;

  public static int m3_extended_fab_top_padding = 2131101073;

  public static int m3_extended_fab_translation_z_base = 2131101074;

  public static int m3_extended_fab_translation_z_focused = 2131101075;

  public static int m3_extended_fab_translation_z_hovered = 2131101076;

  public static int m3_extended_fab_translation_z_pressed = 2131101077;

  public static int m3_fab_border_width = 2131101078;

  public static int m3_fab_corner_size = 2131101079;

  public static int m3_fab_disabled_elevation = 2131101080;

  public static int m3_fab_disabled_translation_z = 2131101081;

  public static int m3_fab_translation_z_base = 2131101082;

  public static int m3_fab_translation_z_focused = 2131101083;

  public static int m3_fab_translation_z_hovered = 2131101084;

  public static int m3_fab_translation_z_pressed = 2131101085;

  public static int m3_floatingtoolbar_min_height = 2131101086;

  public static int m3_floatingtoolbar_min_width = 2131101087;

  public static int m3_large_fab_max_image_size = 2131101088;

  public static int m3_large_fab_size = 2131101089;

  public static int m3_large_text_vertical_offset_adjustment = 2131101090;

  public static int m3_loading_indicator_container_size = 2131101091;

  public static int m3_loading_indicator_shape_size = 2131101092;

  public static int m3_menu_elevation = 2131101093;

  public static int m3_multiline_hint_filled_text_extra_space = 2131101094;

  /**
   * The m3_navigation_ fields, including the m3_navigation_rail_ ones, run from 2131101096 through
   * 2131101133. m3_nav_badge_with_text_vertical_offset sits just before them at 2131101095 because
   * "nav_" sorts ahead of "navigation".
   */
  public static int m3_nav_badge_with_text_vertical_offset = 2131101095;

  public static int m3_navigation_content_horizontal_margin = 2131101096;

  public static int m3_navigation_divider_bottom_margin = 2131101097;

  public static int m3_navigation_divider_top_margin = 2131101098;

  public static int m3_navigation_drawer_layout_corner_size = 2131101099;

  public static int m3_navigation_item_active_indicator_label_padding = 2131101100;

  public static int m3_navigation_item_expanded_active_indicator_height_default = 2131101101;

  public static int m3_navigation_item_horizontal_padding = 2131101102;

  public static int m3_navigation_item_icon_padding = 2131101103;

  public static int m3_navigation_item_leading_trailing_space = 2131101104;

  public static int m3_navigation_item_shape_inset_bottom = 2131101105;

  public static int m3_navigation_item_shape_inset_end = 2131101106;

  public static int m3_navigation_item_shape_inset_start = 2131101107;

  public static int m3_navigation_item_shape_inset_top = 2131101108;

  public static int m3_navigation_item_vertical_padding = 2131101109;

  public static int m3_navigation_menu_divider_horizontal_padding = 2131101110;

  public static int m3_navigation_menu_headline_horizontal_padding = 2131101111;

  /**
   * The m3_navigation_rail_ fields number 22 and hold 2131101112 through 2131101133 minus three
   * subheader fields, that is 2131101112 through 2131101130.
   */
  public static int m3_navigation_rail_default_width = 2131101112;

  public static int m3_navigation_rail_elevation = 2131101113;

  public static int m3_navigation_rail_expanded_active_indicator_height = 2131101114;

  public static int m3_navigation_rail_expanded_item_spacing = 2131101115;

  public static int m3_navigation_rail_expanded_leading_trailing_space = 2131101116;

  public static int m3_navigation_rail_icon_label_horizontal_padding = 2131101117;

  public static int m3_navigation_rail_icon_label_padding = 2131101118;

  public static int m3_navigation_rail_icon_size = 2131101119;

  public static int m3_navigation_rail_item_active_indicator_height = 2131101120;

  public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131101121;

  public static int m3_navigation_rail_item_active_indicator_width = 2131101122;

  public static int m3_navigation_rail_item_min_height = 2131101123;

  public static int m3_navigation_rail_item_padding_bottom = 2131101124;

  public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131101125;

  public static int m3_navigation_rail_item_padding_top = 2131101126;

  public static int m3_navigation_rail_item_padding_top_with_large_font = 2131101127;

  public static int m3_navigation_rail_label_padding_horizontal = 2131101128;

  public static int m3_navigation_rail_max_expanded_width = 2131101129;

  public static int m3_navigation_rail_min_expanded_width = 2131101130;

  public static int m3_navigation_subheader_horizontal_padding = 2131101131;

  public static int m3_navigation_subheader_top_margin = 2131101132;

  public static int m3_navigation_subheader_vertical_padding = 2131101133;

  /**
   * The five m3_ripple_ fields hold 2131101134 through 2131101138.
   */
  public static int m3_ripple_default_alpha = 2131101134;

  public static int m3_ripple_focused_alpha = 2131101135;

  public static int m3_ripple_hovered_alpha = 2131101136;

  public static int m3_ripple_pressed_alpha = 2131101137;

  public static int m3_ripple_selectable_pressed_alpha = 2131101138;

  /**
   * The eight m3_searchbar_ fields hold 2131101139 through 2131101146. The three m3_searchview_
   * fields hold 2131101147 through 2131101149.
   */
  public static int m3_searchbar_elevation = 2131101139;

  public static int m3_searchbar_height = 2131101140;

  public static int m3_searchbar_margin_horizontal = 2131101141;

  public static int m3_searchbar_margin_vertical = 2131101142;

  public static int m3_searchbar_outlined_stroke_width = 2131101143;

  public static int m3_searchbar_padding_start = 2131101144;

  public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131101145;

  public static int m3_searchbar_text_size = 2131101146;

  public static int m3_searchview_divider_size = 2131101147;

  public static int m3_searchview_elevation = 2131101148;

  public static int m3_searchview_height = 2131101149;

  /**
   * The four m3_side_sheet_ fields hold 2131101150 through 2131101153.
   */
  public static int m3_side_sheet_margin_detached = 2131101150;

  public static int m3_side_sheet_modal_elevation = 2131101151;

  public static int m3_side_sheet_standard_elevation = 2131101152;

  public static int m3_side_sheet_width = 2131101153;

  public static int m3_simple_item_color_hovered_alpha = 2131101154;

  public static int m3_simple_item_color_selected_alpha = 2131101155;

  public static int m3_slider_thumb_elevation = 2131101156;

  public static int m3_slider_track_icon_padding = 2131101157;

  public static int m3_small_fab_max_image_size = 2131101158;

  public static int m3_small_fab_size = 2131101159;

  public static int m3_snackbar_action_text_color_alpha = 2131101160;

  public static int m3_snackbar_margin = 2131101161;

  /**
   * The m3_sys_ fields start here. There are 67 of them, holding 2131101162 through 2131101228.
   * The six elevation levels take 2131101162 (level0) through 2131101167 (level5), so a level
   * number n maps to 2131101162 + n only while this order holds.
   */
  public static int m3_sys_elevation_level0 = 2131101162;

  public static int m3_sys_elevation_level1 = 2131101163;

  public static int m3_sys_elevation_level2 = 2131101164;

  public static int m3_sys_elevation_level3 = 2131101165;

  public static int m3_sys_elevation_level4 = 2131101166;

  public static int m3_sys_elevation_level5 = 2131101167;

  /**
   * The easing control fields number 36, nine curves with four fields each, and hold 2131101168
   * through 2131101203. Within each curve the order is x1, x2, y1, y2, so emphasized_accelerate x1
   * is 2131101168 and its y2 is 2131101171.
   */
  public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131101168;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131101169;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131101170;

  public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131101171;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131101172;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131101173;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131101174;

  public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131101175;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131101176;

  public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131101177;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131101178;

  public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131101179;

  public static int m3_sys_motion_easing_legacy_control_x1 = 2131101180;

  public static int m3_sys_motion_easing_legacy_control_x2 = 2131101181;

  public static int m3_sys_motion_easing_legacy_control_y1 = 2131101182;

  public static int m3_sys_motion_easing_legacy_control_y2 = 2131101183;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131101184;

  public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131101185;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131101186;

  public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131101187;

  public static int m3_sys_motion_easing_linear_control_x1 = 2131101188;

  public static int m3_sys_motion_easing_linear_control_x2 = 2131101189;

  public static int m3_sys_motion_easing_linear_control_y1 = 2131101190;

  public static int m3_sys_motion_easing_linear_control_y2 = 2131101191;

  public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131101192;

  public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131101193;

  public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131101194;

  public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131101195;

  public static int m3_sys_motion_easing_standard_control_x1 = 2131101196;

  public static int m3_sys_motion_easing_standard_control_x2 = 2131101197;

  public static int m3_sys_motion_easing_standard_control_y1 = 2131101198;

  public static int m3_sys_motion_easing_standard_control_y2 = 2131101199;

  public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131101200;

  public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131101201;

  public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131101202;

  public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131101203;

  /**
   * The spring fields number 12 and hold 2131101204 through 2131101215. Each of default, fast and
   * slow has effects damping, effects stiffness, spatial damping and spatial stiffness, in that
   * order.
   */
  public static int m3_sys_motion_standard_spring_default_effects_damping = 2131101204;

  public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131101205;

  public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131101206;

  public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131101207;

  public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131101208;

  public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131101209;

  public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131101210;

  public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131101211;

  public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131101212;

  public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131101213;

  public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131101214;

  public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131101215;

  /**
   * The nine shape corner fields hold 2131101216 through 2131101224. They are ordered by name, not
   * by size: none is at 2131101223 and small is last at 2131101224.
   */
  public static int m3_sys_shape_corner_value_extra_extra_large = 2131101216;

  public static int m3_sys_shape_corner_value_extra_large = 2131101217;

  public static int m3_sys_shape_corner_value_extra_large_increased = 2131101218;

  public static int m3_sys_shape_corner_value_extra_small = 2131101219;

  public static int m3_sys_shape_corner_value_large = 2131101220;

  public static int m3_sys_shape_corner_value_large_increased = 2131101221;

  public static int m3_sys_shape_corner_value_medium = 2131101222;

  public static int m3_sys_shape_corner_value_none = 2131101223;

  public static int m3_sys_shape_corner_value_small = 2131101224;

  /**
   * The four state layer fields hold 2131101225 through 2131101228. Dragged, focus, hover and
   * pressed appear in that alphabetical order.
   */
  public static int m3_sys_state_dragged_state_layer_opacity = 2131101225;

  public static int m3_sys_state_focus_state_layer_opacity = 2131101226;

  public static int m3_sys_state_hover_state_layer_opacity = 2131101227;

  public static int m3_sys_state_pressed_state_layer_opacity = 2131101228;

  public static int m3_timepicker_display_stroke_width = 2131101229;

  public static int m3_timepicker_window_elevation = 2131101230;

  /**
   * This field ends the long m3_ run at 2131101231. The next field jumps by 69, to 2131101300.
   */
  public static int m3_toolbar_text_size_title = 2131101231;

  /**
   * The material_ fields run from here to material_time_picker_minimum_screen_width. That is 38
   * consecutive values, 2131101300 through 2131101337, since (1411 − 1337) / 2 + 1 = 38 and
   * 2131101337 − 2131101300 + 1 = 38.
   */
  public static int material_bottom_sheet_max_width = 2131101300;

  /**
   * The 14 material_clock_ fields hold 2131101301 through 2131101314.
   */
  public static int material_clock_display_height = 2131101301;

  public static int material_clock_display_padding = 2131101302;

  public static int material_clock_display_width = 2131101303;

  public static int material_clock_face_margin_bottom = 2131101304;

  public static int material_clock_face_margin_top = 2131101305;

  public static int material_clock_hand_center_dot_radius = 2131101306;

  public static int material_clock_hand_padding = 2131101307;

  public static int material_clock_hand_stroke_width = 2131101308;

  public static int material_clock_number_text_size = 2131101309;

  public static int material_clock_period_toggle_height = 2131101310;

  public static int material_clock_period_toggle_horizontal_gap = 2131101311;

  public static int material_clock_period_toggle_vertical_gap = 2131101312;

  public static int material_clock_period_toggle_width = 2131101313;

  public static int material_clock_size = 2131101314;

  public static int material_cursor_inset = 2131101315;

  public static int material_cursor_width = 2131101316;

  public static int material_divider_thickness = 2131101317;

  /**
   * The four material_emphasis_ fields hold 2131101318 through 2131101321.
   */
  public static int material_emphasis_disabled = 2131101318;

  public static int material_emphasis_disabled_background = 2131101319;

  public static int material_emphasis_high_type = 2131101320;

  public static int material_emphasis_medium = 2131101321;

  /**
   * The font_1_3 and font_2_0 fields hold 2131101322 through 2131101327. The digits are part of
   * the names, and the 1_3 entries come before the 2_0 ones.
   */
  public static int material_filled_edittext_font_1_3_padding_bottom = 2131101322;

  public static int material_filled_edittext_font_1_3_padding_top = 2131101323;

  public static int material_filled_edittext_font_2_0_padding_bottom = 2131101324;

  public static int material_filled_edittext_font_2_0_padding_top = 2131101325;

  public static int material_font_1_3_box_collapsed_padding_top = 2131101326;

  public static int material_font_2_0_box_collapsed_padding_top = 2131101327;

  public static int material_helper_text_default_padding_top = 2131101328;

  public static int material_helper_text_font_1_3_padding_horizontal = 2131101329;

  public static int material_helper_text_font_1_3_padding_top = 2131101330;

  public static int material_input_text_to_prefix_suffix_padding = 2131101331;

  /**
   * The four material_textinput_ fields hold 2131101332 through 2131101335. The two time_picker
   * fields then end the run at 2131101337.
   */
  public static int material_textinput_default_width = 2131101332;

  public static int material_textinput_max_width = 2131101333;

  public static int material_textinput_min_width = 2131101334;

  public static int material_textinput_min_width_with_label = 2131101335;

  public static int material_time_picker_minimum_screen_height = 2131101336;

  public static int material_time_picker_minimum_screen_width = 2131101337;

  /**
   * The mtrl_ fields start here after a gap of 35 from 2131101337. They run to the last field of
   * the class, which makes 197 consecutive values from 2131101372 through 2131101568.
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 2131101372;

  public static int mtrl_alert_dialog_background_inset_end = 2131101373;

  public static int mtrl_alert_dialog_background_inset_start = 2131101374;

  public static int mtrl_alert_dialog_background_inset_top = 2131101375;

  public static int mtrl_alert_dialog_picker_background_inset = 2131101376;

  /**
   * The eight mtrl_badge_ fields hold 2131101377 through 2131101384.
   */
  public static int mtrl_badge_horizontal_edge_offset = 2131101377;

  public static int mtrl_badge_long_text_horizontal_padding = 2131101378;

  public static int mtrl_badge_size = 2131101379;

  public static int mtrl_badge_text_horizontal_edge_offset = 2131101380;

  public static int mtrl_badge_text_size = 2131101381;

  public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131101382;

  public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131101383;

  public static int mtrl_badge_with_text_size = 2131101384;

  /**
   * This name mixes camelCase into an underscore name, and Java identifiers are case-sensitive, so
   * references must match this exact spelling. Sorting on the capital O places it at 2131101385,
   * before mtrl_bottomappbar_fab_bottom_margin at 2131101386.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode = 2131101385;

  public static int mtrl_bottomappbar_fab_bottom_margin = 2131101386;

  public static int mtrl_bottomappbar_fab_cradle_margin = 2131101387;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131101388;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131101389;

  public static int mtrl_bottomappbar_height = 2131101390;

  /**
   * The mtrl_btn_ fields number 24 and hold 2131101391 through 2131101414, ending with mtrl_btn_z.
   */
  public static int mtrl_btn_corner_radius = 2131101391;

  public static int mtrl_btn_dialog_btn_min_width = 2131101392;

  public static int mtrl_btn_disabled_elevation = 2131101393;

  public static int mtrl_btn_disabled_z = 2131101394;

  public static int mtrl_btn_elevation = 2131101395;

  public static int mtrl_btn_focused_z = 2131101396;

  public static int mtrl_btn_hovered_z = 2131101397;

  public static int mtrl_btn_icon_btn_padding_left = 2131101398;

  public static int mtrl_btn_icon_padding = 2131101399;

  public static int mtrl_btn_inset = 2131101400;

  public static int mtrl_btn_letter_spacing = 2131101401;

  public static int mtrl_btn_max_width = 2131101402;

  public static int mtrl_btn_padding_bottom = 2131101403;

  public static int mtrl_btn_padding_left = 2131101404;

  public static int mtrl_btn_padding_right = 2131101405;

  public static int mtrl_btn_padding_top = 2131101406;

  public static int mtrl_btn_pressed_z = 2131101407;

  public static int mtrl_btn_snackbar_margin_horizontal = 2131101408;

  public static int mtrl_btn_stroke_size = 2131101409;

  public static int mtrl_btn_text_btn_icon_padding = 2131101410;

  public static int mtrl_btn_text_btn_padding_left = 2131101411;

  public static int mtrl_btn_text_btn_padding_right = 2131101412;

  public static int mtrl_btn_text_size = 2131101413;

  public static int mtrl_btn_z = 2131101414;

  /**
   * The mtrl_calendar_ fields number 41 and hold 2131101415 through 2131101455, as (1579 − 1499) /
   * 2 + 1 = 41.
   */
  public static int mtrl_calendar_action_confirm_button_min_width = 2131101415;

  public static int mtrl_calendar_action_height = 2131101416;

  public static int mtrl_calendar_action_padding = 2131101417;

  public static int mtrl_calendar_bottom_padding = 2131101418;

  public static int mtrl_calendar_content_padding = 2131101419;

  public static int mtrl_calendar_day_corner = 2131101420;

  public static int mtrl_calendar_day_height = 2131101421;

  public static int mtrl_calendar_day_horizontal_padding = 2131101422;

  public static int mtrl_calendar_day_today_stroke = 2131101423;

  public static int mtrl_calendar_day_vertical_padding = 2131101424;

  public static int mtrl_calendar_day_width = 2131101425;

  public static int mtrl_calendar_days_of_week_height = 2131101426;

  public static int mtrl_calendar_dialog_background_inset = 2131101427;

  public static int mtrl_calendar_header_content_padding = 2131101428;

  public static int mtrl_calendar_header_content_padding_fullscreen = 2131101429;

  public static int mtrl_calendar_header_divider_thickness = 2131101430;

  public static int mtrl_calendar_header_height = 2131101431;

  public static int mtrl_calendar_header_height_fullscreen = 2131101432;

  public static int mtrl_calendar_header_selection_line_height = 2131101433;

  public static int mtrl_calendar_header_text_padding = 2131101434;

  public static int mtrl_calendar_header_toggle_margin_bottom = 2131101435;

  public static int mtrl_calendar_header_toggle_margin_top = 2131101436;

  public static int mtrl_calendar_landscape_header_width = 2131101437;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131101438;

  public static int mtrl_calendar_month_horizontal_padding = 2131101439;

  public static int mtrl_calendar_month_vertical_padding = 2131101440;

  public static int mtrl_calendar_navigation_bottom_padding = 2131101441;

  public static int mtrl_calendar_navigation_height = 2131101442;

  public static int mtrl_calendar_navigation_top_padding = 2131101443;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131101444;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131101445;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131101446;

  public static int mtrl_calendar_selection_text_baseline_to_top = 2131101447;

  public static int mtrl_calendar_text_input_padding_top = 2131101448;

  public static int mtrl_calendar_title_baseline_to_top = 2131101449;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131101450;

  public static int mtrl_calendar_year_corner = 2131101451;

  public static int mtrl_calendar_year_height = 2131101452;

  public static int mtrl_calendar_year_horizontal_padding = 2131101453;

  public static int mtrl_calendar_year_vertical_padding = 2131101454;

  public static int mtrl_calendar_year_width = 2131101455;

  /**
   * The six mtrl_card_ fields hold 2131101456 through 2131101461. The two mtrl_chip_ fields follow
   * at 2131101462 and 2131101463.
   */
  public static int mtrl_card_checked_icon_margin = 2131101456;

  public static int mtrl_card_checked_icon_size = 2131101457;

  public static int mtrl_card_corner_radius = 2131101458;

  public static int mtrl_card_dragged_z = 2131101459;

  public static int mtrl_card_elevation = 2131101460;

  public static int mtrl_card_spacing = 2131101461;

  public static int mtrl_chip_pressed_translation_z = 2131101462;

  public static int mtrl_chip_text_size = 2131101463;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131101464;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131101465;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131101466;

  /**
   * The mtrl_extended_fab_ fields number 16 and hold 2131101467 through 2131101482. The four
   * mtrl_fab_ fields follow at 2131101483 through 2131101486.
   */
  public static int mtrl_extended_fab_bottom_padding = 2131101467;

  public static int mtrl_extended_fab_disabled_elevation = 2131101468;

  public static int mtrl_extended_fab_disabled_translation_z = 2131101469;

  public static int mtrl_extended_fab_elevation = 2131101470;

  public static int mtrl_extended_fab_end_padding = 2131101471;

  public static int mtrl_extended_fab_end_padding_icon = 2131101472;

  public static int mtrl_extended_fab_icon_size = 2131101473;

  public static int mtrl_extended_fab_icon_text_spacing = 2131101474;

  public static int mtrl_extended_fab_min_height = 2131101475;

  public static int mtrl_extended_fab_min_width = 2131101476;

  public static int mtrl_extended_fab_start_padding = 2131101477;

  public static int mtrl_extended_fab_start_padding_icon = 2131101478;

  public static int mtrl_extended_fab_top_padding = 2131101479;

  public static int mtrl_extended_fab_translation_z_base = 2131101480;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 2131101481;

  public static int mtrl_extended_fab_translation_z_pressed = 2131101482;

  public static int mtrl_fab_elevation = 2131101483;

  public static int mtrl_fab_min_touch_target = 2131101484;

  public static int mtrl_fab_translation_z_hovered_focused = 2131101485;

  public static int mtrl_fab_translation_z_pressed = 2131101486;

  /**
   * The eight ripple alpha fields hold 2131101487 through 2131101494, the four high ones before
   * the four low ones.
   */
  public static int mtrl_high_ripple_default_alpha = 2131101487;

  public static int mtrl_high_ripple_focused_alpha = 2131101488;

  public static int mtrl_high_ripple_hovered_alpha = 2131101489;

  public static int mtrl_high_ripple_pressed_alpha = 2131101490;

  public static int mtrl_low_ripple_default_alpha = 2131101491;

  public static int mtrl_low_ripple_focused_alpha = 2131101492;

  public static int mtrl_low_ripple_hovered_alpha = 2131101493;

  public static int mtrl_low_ripple_pressed_alpha = 2131101494;

  public static int mtrl_min_touch_target_size = 2131101495;

  /**
   * The mtrl_navigation_ fields, rail included, number 17 and hold 2131101496 through 2131101512.
   */
  public static int mtrl_navigation_bar_item_default_icon_size = 2131101496;

  public static int mtrl_navigation_bar_item_default_margin = 2131101497;

  public static int mtrl_navigation_elevation = 2131101498;

  public static int mtrl_navigation_item_horizontal_padding = 2131101499;

  public static int mtrl_navigation_item_icon_padding = 2131101500;

  public static int mtrl_navigation_item_icon_size = 2131101501;

  public static int mtrl_navigation_item_shape_horizontal_margin = 2131101502;

  public static int mtrl_navigation_item_shape_vertical_margin = 2131101503;

  public static int mtrl_navigation_rail_active_text_size = 2131101504;

  public static int mtrl_navigation_rail_compact_width = 2131101505;

  public static int mtrl_navigation_rail_default_width = 2131101506;

  public static int mtrl_navigation_rail_elevation = 2131101507;

  public static int mtrl_navigation_rail_icon_margin = 2131101508;

  public static int mtrl_navigation_rail_icon_size = 2131101509;

  public static int mtrl_navigation_rail_margin = 2131101510;

  public static int mtrl_navigation_rail_text_bottom_margin = 2131101511;

  public static int mtrl_navigation_rail_text_size = 2131101512;

  /**
   * The mtrl_progress_ fields number 14 and hold 2131101513 through 2131101526. They include four
   * circular insets, five sizes, three track thicknesses, one corner radius and one track
   * thickness.
   */
  public static int mtrl_progress_circular_inset = 2131101513;

  public static int mtrl_progress_circular_inset_extra_small = 2131101514;

  public static int mtrl_progress_circular_inset_medium = 2131101515;

  public static int mtrl_progress_circular_inset_small = 2131101516;

  public static int mtrl_progress_circular_radius = 2131101517;

  public static int mtrl_progress_circular_size = 2131101518;

  public static int mtrl_progress_circular_size_extra_small = 2131101519;

  public static int mtrl_progress_circular_size_medium = 2131101520;

  public static int mtrl_progress_circular_size_small = 2131101521;

  public static int mtrl_progress_circular_track_thickness_extra_small = 2131101522;

  public static int mtrl_progress_circular_track_thickness_medium = 2131101523;

  public static int mtrl_progress_circular_track_thickness_small = 2131101524;

  public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131101525;

  public static int mtrl_progress_track_thickness = 2131101526;

  public static int mtrl_shape_corner_size_large_component = 2131101527;

  public static int mtrl_shape_corner_size_medium_component = 2131101528;

  public static int mtrl_shape_corner_size_small_component = 2131101529;

  /**
   * The 11 mtrl_slider_ fields hold 2131101530 through 2131101540.
   */
  public static int mtrl_slider_halo_radius = 2131101530;

  public static int mtrl_slider_label_padding = 2131101531;

  public static int mtrl_slider_label_radius = 2131101532;

  public static int mtrl_slider_label_square_side = 2131101533;

  public static int mtrl_slider_thumb_elevation = 2131101534;

  public static int mtrl_slider_thumb_radius = 2131101535;

  public static int mtrl_slider_tick_min_spacing = 2131101536;

  public static int mtrl_slider_tick_radius = 2131101537;

  public static int mtrl_slider_track_height = 2131101538;

  public static int mtrl_slider_track_side_padding = 2131101539;

  public static int mtrl_slider_widget_height = 2131101540;

  /**
   * The six mtrl_snackbar_ fields hold 2131101541 through 2131101546. The six mtrl_switch_ fields
   * follow at 2131101547 through 2131101552.
   */
  public static int mtrl_snackbar_action_text_color_alpha = 2131101541;

  public static int mtrl_snackbar_background_corner_radius = 2131101542;

  public static int mtrl_snackbar_background_overlay_color_alpha = 2131101543;

  public static int mtrl_snackbar_margin = 2131101544;

  public static int mtrl_snackbar_message_margin_horizontal = 2131101545;

  public static int mtrl_snackbar_padding_horizontal = 2131101546;

  public static int mtrl_switch_text_padding = 2131101547;

  public static int mtrl_switch_thumb_elevation = 2131101548;

  public static int mtrl_switch_thumb_icon_size = 2131101549;

  public static int mtrl_switch_thumb_size = 2131101550;

  public static int mtrl_switch_track_height = 2131101551;

  public static int mtrl_switch_track_width = 2131101552;

  /**
   * The nine mtrl_textinput_ fields hold 2131101553 through 2131101561.
   */
  public static int mtrl_textinput_box_corner_radius_medium = 2131101553;

  public static int mtrl_textinput_box_corner_radius_small = 2131101554;

  public static int mtrl_textinput_box_label_cutout_padding = 2131101555;

  public static int mtrl_textinput_box_stroke_width_default = 2131101556;

  public static int mtrl_textinput_box_stroke_width_focused = 2131101557;

  public static int mtrl_textinput_counter_margin_start = 2131101558;

  public static int mtrl_textinput_end_icon_margin_start = 2131101559;

  public static int mtrl_textinput_outline_box_expanded_padding = 2131101560;

  public static int mtrl_textinput_start_icon_margin_end = 2131101561;

  public static int mtrl_toolbar_default_height = 2131101562;

  /**
   * The five mtrl_tooltip_ fields use camelCase suffixes, so references must match them exactly.
   * They hold 2131101563 through 2131101567, sorted with capital letters before lowercase ones as
   * in arrowSize, cornerSize, minHeight, minWidth, padding.
   */
  public static int mtrl_tooltip_arrowSize = 2131101563;

  public static int mtrl_tooltip_cornerSize = 2131101564;

  public static int mtrl_tooltip_minHeight = 2131101565;

  public static int mtrl_tooltip_minWidth = 2131101566;

  public static int mtrl_tooltip_padding = 2131101567;

  /**
   * This is the last and highest value in the class, 2131101568. A field added after it in this
   * run would take 2131101569 if the step of one is kept.
   */
  public static int mtrl_transition_shared_axis_slide_distance = 2131101568;
}
