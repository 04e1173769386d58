package com.wt.calendar_card;

public final class R {
    public static final class style {
        public static final int AppBaseTheme = 2131099756;
        public static final int AppTheme = 2131099651;
        public static final int CalendarCard = 2131099784;
        public static final int CalendarCard_Cell = 2131099785;
        public static final int CalendarCard_Day = 2131099786;
        public static final int CalendarCard_Days = 2131099787;
        public static final int CalendarCard_Grid = 2131099788;
        public static final int CalendarCard_Root = 2131099789;
        public static final int CalendarCard_Title = 2131099790;
    }

    public static final class string {
        public static final int app_name = 2131034149;
    }

    public static final class layout {
        public static final int card_cell = 2130903099;
        public static final int card_item_simple = 2130903100;
        public static final int card_row = 2130903101;
        public static final int card_view = 2130903102;
    }

    public static final class id {
        public static final int cardDay1 = 2131493042;
        public static final int cardDay2 = 2131493043;
        public static final int cardDay3 = 2131493044;
        public static final int cardDay4 = 2131493045;
        public static final int cardDay5 = 2131493046;
        public static final int cardDay6 = 2131493047;
        public static final int cardDay7 = 2131493048;
        public static final int cardDays = 2131493041;
        public static final int cardGrid = 2131493049;
        public static final int iv_dot = 2131493040;
        public static final int tv_text = 2131493039;
    }

    public static final class drawable {
        public static final int card_grid_bg = 2130837580;
        public static final int card_item_bg = 2130837581;
        public static final int ic_launcher = 2130837624;
        public static final int shape_dot = 2130837798;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230732;
        public static final int activity_vertical_margin = 2131230781;
    }

    public static final class color {
        public static final int grid_bg = 2131427379;
        public static final int grid_border = 2131427380;
        public static final int selector_color_calender_text = 2131427462;
    }

}
