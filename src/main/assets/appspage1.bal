# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
containerpanel1|Panel||0|0|800|480||||||||
appbuttonpanel1|Panel|containerpanel1|5|5|190|230|AppButtonTapped|1||||||
appicon1|ImageView|appbuttonpanel1|45|40|100|100||||||||
applabel1|Label|appbuttonpanel1|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel2|Panel|containerpanel1|200|5|190|230|AppButtonTapped|2||||||
appicon2|ImageView|appbuttonpanel2|45|40|100|100||||||||
applabel2|Label|appbuttonpanel2|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel3|Panel|containerpanel1|395|5|190|230|AppButtonTapped|3||||||
appicon3|ImageView|appbuttonpanel3|45|40|100|100||||||||
applabel3|Label|appbuttonpanel3|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel4|Panel|containerpanel1|590|5|190|230|AppButtonTapped|4||||||
appicon4|ImageView|appbuttonpanel4|45|40|100|100||||||||
applabel4|Label|appbuttonpanel4|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel5|Panel|containerpanel1|5|240|190|230|AppButtonTapped|5||||||
appicon5|ImageView|appbuttonpanel5|45|40|100|100||||||||
applabel5|Label|appbuttonpanel5|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel6|Panel|containerpanel1|200|240|190|230|AppButtonTapped|6||||||
appicon6|ImageView|appbuttonpanel6|45|40|100|100||||||||
applabel6|Label|appbuttonpanel6|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel7|Panel|containerpanel1|395|240|190|230|AppButtonTapped|7||||||
appicon7|ImageView|appbuttonpanel7|45|40|100|100||||||||
applabel7|Label|appbuttonpanel7|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
appbuttonpanel8|Panel|containerpanel1|590|240|190|230|AppButtonTapped|8||||||
appicon8|ImageView|appbuttonpanel8|45|40|100|100||||||||
applabel8|Label|appbuttonpanel8|0|150|190|30|||Tap to add|14|#FFFFFFFF|||
