package app.sports

typealias ClickedLeague = sports.EventAction.ClickedLeague
