/*
 * Plain holder of one profile row's id, display name and type.
 */
package com.quateza.nrna.views.errors

class ProfileListDataModel(val id: String, val name: String, val type: String) {

}
