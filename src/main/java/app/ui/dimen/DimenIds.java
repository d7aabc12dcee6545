/*
 * Maps 344 names to distinct int values through public static final fields of one final class that
 * has no methods, so callers get a value just by naming its field. Most fields get their value
 * from a literal in the declaration, which makes them compile-time constants that javac copies
 * into any class that reads them. Nineteen fields are declared without a value and assigned once
 * in the static initializer at the end, so other classes read those from this class at run time,
 * after it has been initialized. Taken in declaration order, with the static-block values put back
 * at their fields, the values rise by exactly one except at a few gaps.
 */
package app.ui.dimen;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so javac adds a public
 * no-argument one, but every member is static and nothing here needs an instance.
 */
public final class DimenIds {
    /**
     * The first run of literal values starts at 2131100425 with this field and climbs by one per
     * field through appcompat_dialog_background_inset at 2131100504. The 80 fields in that run
     * match 2131100504 − 2131100425 + 1 = 80, so the run has no gap.
     */
    public static final int abc_action_bar_content_inset_material = 2131100425;
    public static final int abc_action_bar_content_inset_with_nav = 2131100426;
    public static final int abc_action_bar_default_height_material = 2131100427;
    public static final int abc_action_bar_default_padding_end_material = 2131100428;
    public static final int abc_action_bar_default_padding_start_material = 2131100429;
    public static final int abc_action_bar_elevation_material = 2131100430;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100431;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100432;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100433;
    public static final int abc_action_bar_stacked_max_height = 2131100434;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100435;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100436;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100437;
    public static final int abc_action_button_min_height_material = 2131100438;
    public static final int abc_action_button_min_width_material = 2131100439;
    public static final int abc_action_button_min_width_overflow_material = 2131100440;
    public static final int abc_alert_dialog_button_bar_height = 2131100441;
    public static final int abc_alert_dialog_button_dimen = 2131100442;
    public static final int abc_button_inset_horizontal_material = 2131100443;
    public static final int abc_button_inset_vertical_material = 2131100444;
    public static final int abc_button_padding_horizontal_material = 2131100445;
    public static final int abc_button_padding_vertical_material = 2131100446;
    public static final int abc_cascading_menus_min_smallest_width = 2131100447;
    public static final int abc_config_prefDialogWidth = 2131100448;
    public static final int abc_control_corner_material = 2131100449;
    public static final int abc_control_inset_material = 2131100450;
    public static final int abc_control_padding_material = 2131100451;
    public static final int abc_dialog_corner_radius_material = 2131100452;
    public static final int abc_dialog_fixed_height_major = 2131100453;
    public static final int abc_dialog_fixed_height_minor = 2131100454;
    public static final int abc_dialog_fixed_width_major = 2131100455;
    public static final int abc_dialog_fixed_width_minor = 2131100456;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100457;
    public static final int abc_dialog_list_padding_top_no_title = 2131100458;
    public static final int abc_dialog_min_width_major = 2131100459;
    public static final int abc_dialog_min_width_minor = 2131100460;
    public static final int abc_dialog_padding_material = 2131100461;
    public static final int abc_dialog_padding_top_material = 2131100462;
    public static final int abc_dialog_title_divider_material = 2131100463;
    public static final int abc_disabled_alpha_material_dark = 2131100464;
    public static final int abc_disabled_alpha_material_light = 2131100465;
    public static final int abc_dropdownitem_icon_width = 2131100466;
    public static final int abc_dropdownitem_text_padding_left = 2131100467;
    public static final int abc_dropdownitem_text_padding_right = 2131100468;
    public static final int abc_edit_text_inset_bottom_material = 2131100469;
    public static final int abc_edit_text_inset_horizontal_material = 2131100470;
    public static final int abc_edit_text_inset_top_material = 2131100471;
    public static final int abc_floating_window_z = 2131100472;
    public static final int abc_list_item_height_large_material = 2131100473;
    public static final int abc_list_item_height_material = 2131100474;
    public static final int abc_list_item_height_small_material = 2131100475;
    public static final int abc_list_item_padding_horizontal_material = 2131100476;
    public static final int abc_panel_menu_list_width = 2131100477;
    public static final int abc_progress_bar_height_material = 2131100478;
    public static final int abc_search_view_preferred_height = 2131100479;
    public static final int abc_search_view_preferred_width = 2131100480;
    public static final int abc_seekbar_track_background_height_material = 2131100481;
    public static final int abc_seekbar_track_progress_height_material = 2131100482;
    public static final int abc_select_dialog_padding_start_material = 2131100483;
    public static final int abc_switch_padding = 2131100484;
    /**
     * Like every field given a literal in its declaration, this is a constant variable. A class
     * that reads it is compiled with the number itself, so a change made here reaches that class
     * only when it is recompiled too, while the blank finals are always read from this class.
     */
    public static final int abc_text_size_body_1_material = 2131100485;
    public static final int abc_text_size_body_2_material = 2131100486;
    public static final int abc_text_size_button_material = 2131100487;
    public static final int abc_text_size_caption_material = 2131100488;
    public static final int abc_text_size_display_1_material = 2131100489;
    public static final int abc_text_size_display_2_material = 2131100490;
    public static final int abc_text_size_display_3_material = 2131100491;
    public static final int abc_text_size_display_4_material = 2131100492;
    public static final int abc_text_size_headline_material = 2131100493;
    public static final int abc_text_size_large_material = 2131100494;
    public static final int abc_text_size_medium_material = 2131100495;
    public static final int abc_text_size_menu_header_material = 2131100496;
    public static final int abc_text_size_menu_material = 2131100497;
    public static final int abc_text_size_small_material = 2131100498;
    public static final int abc_text_size_subhead_material = 2131100499;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100500;
    public static final int abc_text_size_title_material = 2131100501;
    public static final int abc_text_size_title_material_toolbar = 2131100502;
    public static final int action_bar_size = 2131100503;
    public static final int appcompat_dialog_background_inset = 2131100504;
    /**
     * The run restarts here at 2131100507, so 2131100505 and 2131100506 belong to no field in this
     * class. The ten fields from here to compat_notification_large_icon_max_width take 2131100507
     * through 2131100516 with no gap.
     */
    public static final int cardview_compat_inset_shadow = 2131100507;
    public static final int cardview_default_elevation = 2131100508;
    public static final int cardview_default_radius = 2131100509;
    public static final int compat_button_inset_horizontal_material = 2131100510;
    public static final int compat_button_inset_vertical_material = 2131100511;
    public static final int compat_button_padding_horizontal_material = 2131100512;
    public static final int compat_button_padding_vertical_material = 2131100513;
    public static final int compat_control_corner_material = 2131100514;
    public static final int compat_notification_large_icon_max_height = 2131100515;
    public static final int compat_notification_large_icon_max_width = 2131100516;
    /**
     * default_dimension sits alone at 2131100518. Neither 2131100517 before it nor 2131100519
     * after it is held by any field, and the next value, 2131100520, is the one
     * design_appbar_elevation receives in the static block.
     */
    public static final int default_dimension = 2131100518;
    /**
     * Blank final with no initializer, so it is not a constant variable, and javac requires the
     * static block to assign it exactly once. Because it is not a constant expression, it cannot
     * appear as a case label in a switch or as an annotation element value; the
     * literal-initialized fields can.
     */
    public static final int design_appbar_elevation;
    /**
     * From design_appbar_elevation at 2131100520 down to notification_top_pad_large_text at
     * 2131100763, the values form one unbroken run, counting the blank finals at their declared
     * places. So each static-block value fills the exact slot between the literals of its
     * neighbours.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131100521;
    public static final int design_bottom_navigation_active_item_min_width = 2131100522;
    public static final int design_bottom_navigation_active_text_size = 2131100523;
    public static final int design_bottom_navigation_elevation = 2131100524;
    public static final int design_bottom_navigation_height = 2131100525;
    public static final int design_bottom_navigation_icon_size = 2131100526;
    public static final int design_bottom_navigation_item_max_width = 2131100527;
    public static final int design_bottom_navigation_item_min_width = 2131100528;
    public static final int design_bottom_navigation_margin = 2131100529;
    public static final int design_bottom_navigation_shadow_height = 2131100530;
    public static final int design_bottom_navigation_text_size = 2131100531;
    public static final int design_bottom_sheet_elevation = 2131100532;
    public static final int design_bottom_sheet_modal_elevation = 2131100533;
    /**
     * Sits between design_bottom_sheet_modal_elevation at 2131100533 and design_fab_border_width
     * at 2131100535, and the static block gives it 2131100534, which keeps the run unbroken.
     */
    public static final int design_bottom_sheet_peek_height_min;
    public static final int design_fab_border_width = 2131100535;
    public static final int design_fab_elevation = 2131100536;
    public static final int design_fab_image_size = 2131100537;
    /**
     * This field and design_fab_size_normal take 2131100538 and 2131100539 in the static block.
     * They fall between design_fab_image_size at 2131100537 and
     * design_fab_translation_z_hovered_focused at 2131100540.
     */
    public static final int design_fab_size_mini;
    public static final int design_fab_size_normal;
    public static final int design_fab_translation_z_hovered_focused = 2131100540;
    public static final int design_fab_translation_z_pressed = 2131100541;
    public static final int design_navigation_elevation = 2131100542;
    public static final int design_navigation_icon_padding = 2131100543;
    /**
     * Assigned 2131100544 later. The first read of this or any other blank final here from another
     * class starts initialization of DimenIds if it has not yet run. Reads of the
     * literal-initialized fields never do, since those reads are compiled to plain numbers.
     */
    public static final int design_navigation_icon_size;
    public static final int design_navigation_item_horizontal_padding = 2131100545;
    public static final int design_navigation_item_icon_padding = 2131100546;
    public static final int design_navigation_max_width = 2131100547;
    public static final int design_navigation_padding_bottom = 2131100548;
    public static final int design_navigation_separator_vertical_padding = 2131100549;
    public static final int design_snackbar_action_inline_max_width = 2131100550;
    public static final int design_snackbar_action_text_color_alpha = 2131100551;
    public static final int design_snackbar_background_corner_radius = 2131100552;
    public static final int design_snackbar_elevation = 2131100553;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100554;
    public static final int design_snackbar_max_width = 2131100555;
    public static final int design_snackbar_min_width = 2131100556;
    public static final int design_snackbar_padding_horizontal = 2131100557;
    /**
     * This field and design_snackbar_padding_vertical_2lines get 2131100558 and 2131100559. They
     * fill the two slots between design_snackbar_padding_horizontal at 2131100557 and
     * design_snackbar_text_size at 2131100560.
     */
    public static final int design_snackbar_padding_vertical;
    public static final int design_snackbar_padding_vertical_2lines;
    public static final int design_snackbar_text_size = 2131100560;
    public static final int design_tab_max_width = 2131100561;
    public static final int design_tab_scrollable_min_width = 2131100562;
    public static final int design_tab_text_size = 2131100563;
    public static final int design_tab_text_size_2line = 2131100564;
    /**
     * Gets 2131100565 in the static block, one above design_tab_text_size_2line and one below
     * disabled_alpha_material_dark.
     */
    public static final int design_textinput_caption_translate_y;
    public static final int disabled_alpha_material_dark = 2131100566;
    public static final int disabled_alpha_material_light = 2131100567;
    public static final int fastscroll_default_thickness = 2131100568;
    public static final int fastscroll_margin = 2131100569;
    public static final int fastscroll_minimum_range = 2131100570;
    public static final int highlight_alpha_material_colored = 2131100571;
    public static final int highlight_alpha_material_dark = 2131100572;
    public static final int highlight_alpha_material_light = 2131100573;
    public static final int hint_alpha_material_dark = 2131100574;
    public static final int hint_alpha_material_light = 2131100575;
    public static final int hint_pressed_alpha_material_dark = 2131100576;
    public static final int hint_pressed_alpha_material_light = 2131100577;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100578;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100579;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100580;
    public static final int material_emphasis_disabled = 2131100581;
    public static final int material_emphasis_high_type = 2131100582;
    public static final int material_emphasis_medium = 2131100583;
    public static final int material_text_view_test_line_height = 2131100584;
    public static final int material_text_view_test_line_height_override = 2131100585;
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131100586;
    public static final int mtrl_alert_dialog_background_inset_end = 2131100587;
    public static final int mtrl_alert_dialog_background_inset_start = 2131100588;
    public static final int mtrl_alert_dialog_background_inset_top = 2131100589;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131100590;
    public static final int mtrl_badge_horizontal_edge_offset = 2131100591;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131100592;
    public static final int mtrl_badge_radius = 2131100593;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131100594;
    public static final int mtrl_badge_text_size = 2131100595;
    public static final int mtrl_badge_with_text_radius = 2131100596;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100597;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131100598;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100599;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100600;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100601;
    public static final int mtrl_bottomappbar_height = 2131100602;
    public static final int mtrl_btn_corner_radius = 2131100603;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100604;
    public static final int mtrl_btn_disabled_elevation = 2131100605;
    public static final int mtrl_btn_disabled_z = 2131100606;
    public static final int mtrl_btn_elevation = 2131100607;
    public static final int mtrl_btn_focused_z = 2131100608;
    public static final int mtrl_btn_hovered_z = 2131100609;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100610;
    public static final int mtrl_btn_icon_padding = 2131100611;
    public static final int mtrl_btn_inset = 2131100612;
    public static final int mtrl_btn_letter_spacing = 2131100613;
    public static final int mtrl_btn_padding_bottom = 2131100614;
    public static final int mtrl_btn_padding_left = 2131100615;
    public static final int mtrl_btn_padding_right = 2131100616;
    public static final int mtrl_btn_padding_top = 2131100617;
    public static final int mtrl_btn_pressed_z = 2131100618;
    public static final int mtrl_btn_stroke_size = 2131100619;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100620;
    public static final int mtrl_btn_text_btn_padding_left = 2131100621;
    public static final int mtrl_btn_text_btn_padding_right = 2131100622;
    public static final int mtrl_btn_text_size = 2131100623;
    public static final int mtrl_btn_z = 2131100624;
    public static final int mtrl_calendar_action_height = 2131100625;
    public static final int mtrl_calendar_action_padding = 2131100626;
    public static final int mtrl_calendar_bottom_padding = 2131100627;
    public static final int mtrl_calendar_content_padding = 2131100628;
    public static final int mtrl_calendar_day_corner = 2131100629;
    /**
     * Receives 2131100630 later. mtrl_calendar_day_corner at 2131100629 and
     * mtrl_calendar_day_horizontal_padding at 2131100631 hold the literals on each side.
     */
    public static final int mtrl_calendar_day_height;
    public static final int mtrl_calendar_day_horizontal_padding = 2131100631;
    public static final int mtrl_calendar_day_today_stroke = 2131100632;
    public static final int mtrl_calendar_day_vertical_padding = 2131100633;
    public static final int mtrl_calendar_day_width = 2131100634;
    public static final int mtrl_calendar_days_of_week_height = 2131100635;
    public static final int mtrl_calendar_dialog_background_inset = 2131100636;
    public static final int mtrl_calendar_header_content_padding = 2131100637;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131100638;
    public static final int mtrl_calendar_header_divider_thickness = 2131100639;
    public static final int mtrl_calendar_header_height = 2131100640;
    public static final int mtrl_calendar_header_height_fullscreen = 2131100641;
    public static final int mtrl_calendar_header_selection_line_height = 2131100642;
    public static final int mtrl_calendar_header_text_padding = 2131100643;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131100644;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131100645;
    public static final int mtrl_calendar_landscape_header_width = 2131100646;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100647;
    public static final int mtrl_calendar_month_horizontal_padding = 2131100648;
    public static final int mtrl_calendar_month_vertical_padding = 2131100649;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131100650;
    public static final int mtrl_calendar_navigation_height = 2131100651;
    public static final int mtrl_calendar_navigation_top_padding = 2131100652;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131100653;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100654;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131100655;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100656;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131100657;
    public static final int mtrl_calendar_text_input_padding_top = 2131100658;
    public static final int mtrl_calendar_title_baseline_to_top = 2131100659;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100660;
    public static final int mtrl_calendar_year_corner = 2131100661;
    public static final int mtrl_calendar_year_height = 2131100662;
    public static final int mtrl_calendar_year_horizontal_padding = 2131100663;
    public static final int mtrl_calendar_year_vertical_padding = 2131100664;
    public static final int mtrl_calendar_year_width = 2131100665;
    public static final int mtrl_card_checked_icon_margin = 2131100666;
    public static final int mtrl_card_checked_icon_size = 2131100667;
    public static final int mtrl_card_corner_radius = 2131100668;
    public static final int mtrl_card_dragged_z = 2131100669;
    public static final int mtrl_card_elevation = 2131100670;
    public static final int mtrl_card_spacing = 2131100671;
    public static final int mtrl_chip_pressed_translation_z = 2131100672;
    public static final int mtrl_chip_text_size = 2131100673;
    /**
     * This field, mtrl_exposed_dropdown_menu_popup_elevation and
     * mtrl_exposed_dropdown_menu_popup_vertical_padding get 2131100674, 2131100675 and 2131100677
     * in the static block. The literal 2131100676 between the last two stays on
     * mtrl_exposed_dropdown_menu_popup_vertical_offset, so blank and literal fields interleave
     * within one range of values.
     */
    public static final int mtrl_edittext_rectangle_top_offset;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100676;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    public static final int mtrl_extended_fab_bottom_padding = 2131100678;
    public static final int mtrl_extended_fab_corner_radius = 2131100679;
    public static final int mtrl_extended_fab_disabled_elevation = 2131100680;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131100681;
    public static final int mtrl_extended_fab_elevation = 2131100682;
    public static final int mtrl_extended_fab_end_padding = 2131100683;
    public static final int mtrl_extended_fab_end_padding_icon = 2131100684;
    public static final int mtrl_extended_fab_icon_size = 2131100685;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131100686;
    public static final int mtrl_extended_fab_min_height = 2131100687;
    public static final int mtrl_extended_fab_min_width = 2131100688;
    public static final int mtrl_extended_fab_start_padding = 2131100689;
    public static final int mtrl_extended_fab_start_padding_icon = 2131100690;
    public static final int mtrl_extended_fab_top_padding = 2131100691;
    public static final int mtrl_extended_fab_translation_z_base = 2131100692;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131100693;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131100694;
    public static final int mtrl_fab_elevation = 2131100695;
    public static final int mtrl_fab_min_touch_target = 2131100696;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100697;
    public static final int mtrl_fab_translation_z_pressed = 2131100698;
    public static final int mtrl_high_ripple_default_alpha = 2131100699;
    public static final int mtrl_high_ripple_focused_alpha = 2131100700;
    public static final int mtrl_high_ripple_hovered_alpha = 2131100701;
    public static final int mtrl_high_ripple_pressed_alpha = 2131100702;
    public static final int mtrl_large_touch_target = 2131100703;
    public static final int mtrl_low_ripple_default_alpha = 2131100704;
    public static final int mtrl_low_ripple_focused_alpha = 2131100705;
    public static final int mtrl_low_ripple_hovered_alpha = 2131100706;
    public static final int mtrl_low_ripple_pressed_alpha = 2131100707;
    /**
     * Assigned 2131100708, between mtrl_low_ripple_pressed_alpha at 2131100707 and
     * mtrl_navigation_elevation at 2131100709.
     */
    public static final int mtrl_min_touch_target_size;
    public static final int mtrl_navigation_elevation = 2131100709;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100710;
    public static final int mtrl_navigation_item_icon_padding = 2131100711;
    public static final int mtrl_navigation_item_icon_size = 2131100712;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131100713;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131100714;
    public static final int mtrl_shape_corner_size_large_component = 2131100715;
    public static final int mtrl_shape_corner_size_medium_component = 2131100716;
    /**
     * Gets 2131100717 in the static block, one above mtrl_shape_corner_size_medium_component and
     * one below mtrl_slider_halo_radius.
     */
    public static final int mtrl_shape_corner_size_small_component;
    public static final int mtrl_slider_halo_radius = 2131100718;
    public static final int mtrl_slider_label_padding = 2131100719;
    public static final int mtrl_slider_label_radius = 2131100720;
    public static final int mtrl_slider_label_square_side = 2131100721;
    public static final int mtrl_slider_thumb_elevation = 2131100722;
    public static final int mtrl_slider_thumb_radius = 2131100723;
    public static final int mtrl_slider_track_height = 2131100724;
    public static final int mtrl_slider_track_side_padding = 2131100725;
    public static final int mtrl_slider_track_top = 2131100726;
    public static final int mtrl_slider_widget_height = 2131100727;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131100728;
    /**
     * Assigned 2131100729 later, between the literals 2131100728 and 2131100730 of the two fields
     * around it.
     */
    public static final int mtrl_snackbar_background_corner_radius;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131100730;
    public static final int mtrl_snackbar_margin = 2131100731;
    public static final int mtrl_switch_thumb_elevation = 2131100732;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100733;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100734;
    /**
     * This field and the three after it are the last blank finals, and they take the four
     * consecutive values 2131100735 to 2131100738. The literal fields on either side, at
     * 2131100734 and 2131100739, are each one away from the ends of that block.
     */
    public static final int mtrl_textinput_box_label_cutout_padding;
    public static final int mtrl_textinput_box_stroke_width_default;
    public static final int mtrl_textinput_box_stroke_width_focused;
    public static final int mtrl_textinput_counter_margin_start;
    public static final int mtrl_textinput_end_icon_margin_start = 2131100739;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100740;
    public static final int mtrl_textinput_start_icon_margin_end = 2131100741;
    public static final int mtrl_toolbar_default_height = 2131100742;
    public static final int mtrl_tooltip_arrowSize = 2131100743;
    public static final int mtrl_tooltip_cornerSize = 2131100744;
    public static final int mtrl_tooltip_minHeight = 2131100745;
    public static final int mtrl_tooltip_minWidth = 2131100746;
    public static final int mtrl_tooltip_padding = 2131100747;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131100748;
    /**
     * The notification fields continue the same unbroken run and end it at 2131100763. Counted
     * from 2131100520, the run covers 2131100763 − 2131100520 + 1 = 244 fields, which matches the
     * 244 declarations from design_appbar_elevation to here.
     */
    public static final int notification_action_icon_size = 2131100749;
    public static final int notification_action_text_size = 2131100750;
    public static final int notification_big_circle_margin = 2131100751;
    public static final int notification_content_margin_start = 2131100752;
    public static final int notification_large_icon_height = 2131100753;
    public static final int notification_large_icon_width = 2131100754;
    public static final int notification_main_column_padding_top = 2131100755;
    public static final int notification_media_narrow_margin = 2131100756;
    public static final int notification_right_icon_size = 2131100757;
    public static final int notification_right_side_padding_top = 2131100758;
    public static final int notification_small_icon_background_padding = 2131100759;
    public static final int notification_small_icon_size_as_large = 2131100760;
    public static final int notification_subtext_size = 2131100761;
    public static final int notification_top_pad = 2131100762;
    public static final int notification_top_pad_large_text = 2131100763;
    /**
     * The last run starts at 2131100770. That leaves 2131100764 through 2131100769, six values
     * after notification_top_pad_large_text, held by no field. The nine fields from here to the
     * end take 2131100770 through 2131100778 without a gap.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131100770;
    public static final int tooltip_corner_radius = 2131100771;
    public static final int tooltip_horizontal_padding = 2131100772;
    public static final int tooltip_margin = 2131100773;
    public static final int tooltip_precise_anchor_extra_offset = 2131100774;
    public static final int tooltip_precise_anchor_threshold = 2131100775;
    public static final int tooltip_vertical_padding = 2131100776;
    public static final int tooltip_y_offset_non_touch = 2131100777;
    /**
     * Largest value in the class: no field, whether literal or assigned in the static block, holds
     * a number above 2131100778.
     */
    public static final int tooltip_y_offset_touch = 2131100778;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Each assignment stores a literal, so the order of lines inside this block has no effect
        // on the results. What the compiler checks is that each of the 19 blank finals is assigned
        // exactly once here, so dropping a line or assigning one field twice stops compilation.
        design_appbar_elevation = 2131100520;
        design_bottom_sheet_peek_height_min = 2131100534;
        design_fab_size_mini = 2131100538;
        design_fab_size_normal = 2131100539;
        design_navigation_icon_size = 2131100544;
        design_snackbar_padding_vertical = 2131100558;
        design_snackbar_padding_vertical_2lines = 2131100559;
        design_textinput_caption_translate_y = 2131100565;
        // mtrl_calendar_day_height is the only field of the calendar group assigned here. Like
        // every other assignment in this block, its value 2131100630 sits between two literal
        // neighbours.
        mtrl_calendar_day_height = 2131100630;
        mtrl_edittext_rectangle_top_offset = 2131100674;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131100675;
        // Skips 2131100676 because that value is already the literal of
        // mtrl_exposed_dropdown_menu_popup_vertical_offset. No value appears twice across the
        // literals and this block taken together.
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131100677;
        mtrl_min_touch_target_size = 2131100708;
        mtrl_shape_corner_size_small_component = 2131100717;
        mtrl_snackbar_background_corner_radius = 2131100729;
        // The last four assignments run from 2131100735 to 2131100738 in field order. This is the
        // only place where the block holds four consecutive numbers; elsewhere it has at most two
        // in a row.
        mtrl_textinput_box_label_cutout_padding = 2131100735;
        mtrl_textinput_box_stroke_width_default = 2131100736;
        mtrl_textinput_box_stroke_width_focused = 2131100737;
        // Last assignment. The block has one line per blank final declared above, 19 in all, and
        // each value it writes places its field in the ascending sequence of the declarations.
        mtrl_textinput_counter_margin_start = 2131100738;
    }
}
