/*
 * Sealed, so a when over it is exhaustive; SwitchChild carries the User, and AddChild is a
 * singleton with no data.
 */
package com.application.freadom.fragments

import com.application.freadom.controller.database.entity.profile.User

/**
 * A tap in the child-switch grid: a child to switch to, or the cell that adds a child.
 */
sealed class SwitchChildType {
    class SwitchChild(val selectedUser: User) : SwitchChildType()
    object AddChild : SwitchChildType()
}
