package com.briverex.wisdom.patient.friends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.briverex.wisdom.http.api.User;
import com.briverex.wisdom.patient.nav.PatientNavigator;

class FriendItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final FriendsActivity activity;

    FriendItemClickListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes friends directly, so this relies on the adapter keeping list order.
        // The placeholder opens the add screen; any other user opens details with headerId as the
        // menu type.
        if ("GoToAddFriend".equals(activity.friends.get(position).id)) {
            PatientNavigator.openAddFriends(activity);
        } else {
            User user = activity.friends.get(position);
            Intent intent = new Intent(activity, PatientsFriendsDetailActivity.class);
            intent.putExtra("user", user);
            intent.putExtra("type", user.headerId);
            activity.startActivity(intent);
        }
    }
}
