package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.api.User;

import java.util.List;

// Carries the generic type of a user list.
class UserListType extends com.google.gson.reflect.TypeToken<List<User>>{}
