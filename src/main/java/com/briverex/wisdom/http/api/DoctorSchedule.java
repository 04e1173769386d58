package com.briverex.wisdom.http.api;

/**
 * A doctor's schedule entry. The client reads no field of it yet.
 */
public class DoctorSchedule {
}
