/*
 * Process-wide flags, both starting true, that allow update checks for each build; declining an
 * update clears one.
 */
package com.briverex.wisdom.update;

public class UpdatePrompts {

    public static boolean showDoctorUpdate = true;
    public static boolean showPatientUpdate = true;
}
