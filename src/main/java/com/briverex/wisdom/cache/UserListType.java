package com.briverex.wisdom.cache;

import com.briverex.wisdom.http.api.User;

import java.util.List;

// Carries the generic type of a user list.
class UserListType extends com.c.a.c.a_2<List<User>>{}
