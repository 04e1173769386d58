package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.api.DoctorSchedule;

import java.util.List;

// Carries the generic type of a doctor schedule list.
class DoctorScheduleListType extends com.google.gson.reflect.TypeToken<List<DoctorSchedule>>{}
