package com.quateza.nrna.membership.presentation.personal;

import com.caltavan.uikit.ui.fragment.BaseScreen;

import kotlin.Metadata;

@Metadata(
        d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\0\u0018\u00002\u00020\u0001\u00a8\u0006\u0002",
        d2 = {"Lcom/quateza/nrna/membership/presentation/personal/b;", "Lcom/caltavan/uikit/i/b/c;", "membership_release"},
        mv = {1, 4, 0}
)
public final class PersonalInfoBaseScreen extends BaseScreen {
}
