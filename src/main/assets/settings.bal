# name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
containerpanel|Panel||0|0|800|400||||||||
settingstitle|Label|containerpanel|100|0|600|50|||Settings|28|#FF3399FF|||
carmodetitle|Label|containerpanel|100|60|400|50|||Car mode|20|#FFFFFFFF|||
carmodeswitch|Panel|containerpanel|520|60|100|50||||||||
remainontitle|Label|containerpanel|100|125|400|50|||Keep screen on|20|#FFFFFFFF|||
remainonswitch|Panel|containerpanel|520|125|100|50||||||||
getprobutton|Button|containerpanel|100|215|200|60|||Get Pro|18|#FF3399FF|||
aboutbutton|Button|containerpanel|100|290|200|60|||About|18|#FF3399FF|||
helpbutton|Button|containerpanel|340|215|200|60|||Help|18|#FF3399FF|||
sharebutton|ImageView|containerpanel|580|215|60|60||||||||share.png
