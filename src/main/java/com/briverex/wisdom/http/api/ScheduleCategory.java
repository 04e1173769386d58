package com.briverex.wisdom.http.api;

/**
 * A schedule category. The client reads no field of it yet.
 */
public class ScheduleCategory {
}
